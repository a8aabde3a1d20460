/*
 * Pages through the user's withdrawals: the presenter requests the page the view names and returns
 * its list with the header, whose page holds the index and count.
 */
package com.ps.godana.contract.coupon;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.WithdrawBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc: the user's withdrawals
 */
public interface WithdrawProgressContract {

    interface View extends ImpBaseView {
        void getWithdrawalsSuccess(List<WithdrawBean> list, Header header);

        int getPageIndex();
    }

    interface Presenter extends ImpBasePresenter {
        void getWithdrawals();
    }
}
