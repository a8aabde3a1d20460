/*
 * Ties a view to a presenter for order detail. The view exposes the order number, bank name,
 * repayment amount, coupon id and pay type as getters. Each of the three presenter calls has its
 * own success callback on the view, which receives the result with a Header.
 */
package com.ps.godana.contract.order;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

public interface OrderDetailContract {

    interface Model {}

    interface View extends ImpBaseView {
        String getBankName();

        String getOrderNo();

        /**
         * A double, so the amount is held in binary floating point.
         */
        double getRepaymentAmount();

        int getCouponId();

        String getPayType();

        void getOrderDetailSuccess(OrderDetailBean result, Header header);

        /**
         * Results of getOrderDetailForRepayment arrive here, apart from getOrderDetailSuccess, so the
         * two loads can be handled differently.
         */
        void getOrderDetailForRepaymentSuccess(OrderDetailBean result, Header header);

        void getPaymentCodeSuccess(PaymentBean result, Header header);
    }

    interface Presenter extends ImpBasePresenter {
        void getOrderDetail();

        void getOrderDetailForRepayment();

        /**
         * Its result is delivered through getPaymentCodeSuccess.
         */
        void getPaymentCode();
    }
}
