/*
 * The presenter reads the phone and password from the view and logs in. The view gets the
 * LoginBean, whose item carries the session id, together with the header.
 */
package com.ps.godana.contract.login;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.LoginBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: login
 */
public interface LoginContract {

    interface View extends ImpBaseView {
        String getPhone();

        String getPsw();

        void loginSuccess(LoginBean bean, Header header);
    }

    interface Presenter extends ImpBasePresenter {
        void login();
    }
}
