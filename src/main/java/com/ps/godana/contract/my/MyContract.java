/*
 * The presenter loads the My tab's summary, the cash total and the usable coupon count, and hands
 * it to getMySuccess.
 */
package com.ps.godana.contract.my;

import com.ps.godana.bean.MyBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

/**
 * Desc: the My tab's summary
 */
public interface MyContract {

    interface View extends ImpBaseView {
        void getMySuccess(MyBean data);
    }

    interface Presenter extends ImpBasePresenter {
        void getMy();
    }
}
