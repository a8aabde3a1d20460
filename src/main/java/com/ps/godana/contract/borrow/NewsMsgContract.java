/*
 * Gives the presenter the id of the message to show; the presenter declares no calls of its own.
 */
package com.ps.godana.contract.borrow;

import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: one message
 */
public interface NewsMsgContract {

    interface View extends ImpBaseView {
        int getMessageId();
    }

    interface Presenter extends ImpBasePresenter {
    }
}
