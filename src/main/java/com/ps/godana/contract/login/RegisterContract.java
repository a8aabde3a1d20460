package com.ps.godana.contract.login;

import android.widget.TextView;

import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: register
 */
public interface RegisterContract {

    interface View extends ImpBaseView {
        String getPhone();

        String getCode();

        /**
         * The send-code view, on which the presenter counts down.
         */
        TextView getSendCode();

        String getPwd();

        /**
         * The phone of the friend who invited the user; empty when none.
         */
        String getInviterPhone();

        void registerSuccess();
    }

    interface Presenter extends ImpBasePresenter {
        void sendCode();

        void register();
    }
}
