/*
 * Ties a view to a presenter for choosing a repayment method: getRepayMethodOpt pairs with
 * getRepayMethodOptSuccess, which gets only the option list, no Header.
 */
package com.ps.godana.contract.order;

import com.ps.godana.bean.option.OptionRepayMethod;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc:选择还款方式
 */
public interface RepayMethodContract {

    interface Model {}

    interface View extends ImpBaseView {
        void getRepayMethodOptSuccess(List<OptionRepayMethod> result);
    }

    interface Presenter extends ImpBasePresenter {
        void getRepayMethodOpt();
    }
}
