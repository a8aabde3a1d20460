/*
 * The presenter fetches the people the user invited and passes the list to the view, which also
 * takes the shared error and progress callbacks.
 */
package com.ps.godana.contract.coupon;

import com.ps.godana.bean.InviteRecordBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc: the people the user invited
 */
public interface InviteContract {

    interface View extends ImpBaseView {
        void getInviteRecordSuccess(List<InviteRecordBean> list);
    }

    interface Presenter extends ImpBasePresenter {
        void getInviteRecord();
    }
}
