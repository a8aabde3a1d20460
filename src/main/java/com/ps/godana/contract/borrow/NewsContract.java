/*
 * The presenter asks for the page of messages whose index the view gives. It hands back that
 * page's list together with the answer's header, whose page carries the page count.
 */
package com.ps.godana.contract.borrow;

import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.contract.ImpBasePresenter;
import com.ps.godana.contract.ImpBaseView;

import java.util.List;

/**
 * Desc: the messages
 */
public interface NewsContract {

    interface View extends ImpBaseView {
        void getNewsSuccess(List<NewsBean> list, Header header);

        /**
         * The page index to request.
         */
        int getPageIndex();
    }

    interface Presenter extends ImpBasePresenter {
        void getNews();
    }
}
