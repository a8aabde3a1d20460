/*
 * The presenter sends the text that getContent returns, then calls feedbackSuccess once the
 * request succeeds.
 */
package com.ps.godana.contract.my;

import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: feedback
 */
public interface FeedbackContract {

    interface View extends ImpBaseView {
        String getContent();

        void feedbackSuccess();
    }

    interface Presenter extends ImpBasePresenter {
        void feedback();
    }
}
