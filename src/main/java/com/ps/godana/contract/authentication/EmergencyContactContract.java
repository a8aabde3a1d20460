/*
 * The presenter reads the contact's name and phone from the view on submit and reports success
 * with an int.
 */
package com.ps.godana.contract.authentication;

import com.ps.godana.contract.ImpBaseView;
import com.ps.godana.contract.ImpBasePresenter;

/**
 * The emergency contact step.
 */
public interface EmergencyContactContract {

    interface View extends ImpBaseView {
        String getName();

        String getPhone();

        void submitSuccess(int data);
    }

    interface Presenter extends ImpBasePresenter {
        void submit();
    }
}
