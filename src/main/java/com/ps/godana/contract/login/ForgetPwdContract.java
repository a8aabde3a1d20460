package com.ps.godana.contract.login;

import android.widget.TextView;

import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: the forgotten password
 */
public interface ForgetPwdContract {

    interface View extends ImpBaseView {
        String getPhone();

        String getCode();

        /**
         * The send-code view, on which the presenter counts down.
         */
        TextView getSendCode();

        String getPwd();

        String getPwd2();

        void checkSuccess();
    }

    interface Presenter extends ImpBasePresenter {
        void sendCode();

        void check();
    }
}
