package com.ps.godana.contract.borrow;

import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.ProductBean;
import com.ps.godana.bean.QuoteBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc: 借款: the loan products, the user's current order, the quote for a product and placing the
 * order.
 */
public interface BorrowContract {

    interface View extends ImpBaseView {
        /**
         * The product that getQuote and submitOrder send.
         */
        int getProductId();

        void getProductsSuccess(List<ProductBean> result);

        /**
         * The user's latest order, null when there is none.
         */
        void getCurrentOrderSuccess(OrderBean result);

        void getQuoteSuccess(QuoteBean result);

        void submitOrderSuccess(OrderBean result);
    }

    interface Presenter extends ImpBasePresenter {
        void getProducts();

        void getCurrentOrder();

        void getQuote();

        void submitOrder();
    }
}
