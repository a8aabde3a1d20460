/*
 * Ties a view to a presenter for listing orders: getOrder is paired with the view's
 * getOrderSuccess callback, and the view also exposes getPageIndex for the page number.
 */
package com.ps.godana.contract.order;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc:我的订单
 */
public interface OrderContract {

    interface Model {}

    interface View extends ImpBaseView {
        void getOrderSuccess(List<OrderBean> result, Header header);

        int getPageIndex();
    }

    interface Presenter extends ImpBasePresenter {
        void getOrder();
    }
}
