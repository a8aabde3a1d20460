/*
 * Ties the bank card step to its presenter. The presenter loads the bank list and any card already
 * bound, and on submit it reads the chosen bank id and the account from the view. The view hears
 * back through these callbacks or the shared ImpBaseView ones.
 */
package com.ps.godana.contract.authentication;

import com.ps.godana.bean.BankBean;
import com.ps.godana.bean.BankCardBean;
import com.ps.godana.contract.ImpBaseView;
import com.ps.godana.contract.ImpBasePresenter;

import java.util.List;

/**
 * The bank card step.
 */
public interface BankCardContract {

    interface View extends ImpBaseView {
        int getBankId();

        String getBankAccount();

        void getBankListSuccess(List<BankBean> data);

        /**
         * The card bound already, null when there is none.
         */
        void getBankCardSuccess(BankCardBean bean);

        void submitSuccess(int data);
    }

    interface Presenter extends ImpBasePresenter {
        void getBankList();

        void getBankCard();

        void submit();
    }
}
