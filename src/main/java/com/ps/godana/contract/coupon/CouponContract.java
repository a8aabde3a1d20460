package com.ps.godana.contract.coupon;

import com.ps.godana.bean.CouponBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * The user's coupons of the type the view asks for.
 */
public interface CouponContract {

    interface View extends ImpBaseView {
        void getCouponSuccess(List<CouponBean> result);

        /**
         * The CouponRequest type: 99 the coupons usable now, any other all of them.
         */
        int getType();
    }

    interface Presenter extends ImpBasePresenter {
        void getCoupon();
    }
}
