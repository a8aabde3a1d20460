/*
 * One call asks the presenter to withdraw; the view hears only success or the shared error
 * callbacks.
 */
package com.ps.godana.contract.coupon;

import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: withdrawing the cash total
 */
public interface WithdrawContract {

    interface View extends ImpBaseView {
        void withdrawSuccess();
    }

    interface Presenter extends ImpBasePresenter {
        void withdraw();
    }
}
