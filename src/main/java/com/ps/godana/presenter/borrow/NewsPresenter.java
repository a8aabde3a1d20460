/*
 * Fetches one page of news items and hands them to the view together with the reply header.
 * getNews asks the view for the page index and puts it, with a fixed page size of 20, into the
 * request header. The request is serialized with fastjson, sent on the io scheduler and delivered
 * on the main thread. onDetach clears the view, so a page arriving later is dropped.
 */
package com.ps.godana.presenter.borrow;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.Apii.Page;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.contract.borrow.NewsContract;
import com.ps.godana.contract.borrow.NewsContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class NewsPresenter implements NewsContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public NewsPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getNews() {
        // No session id is set on this request, so the news list is requested without the stored
        // login.
        BaseRequest request = new BaseRequest();
        // 20 a page; the view supplies the page index.
        request.getHeader().setPage(new Page(mView.getPageIndex(), 20));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getNews(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<NewsBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<NewsBean> data, Header header) {
                        if (mView != null) {
                            // The reply header is handed on with the list rather than dropped.
                            mView.getNewsSuccess(data, header);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // getNews reads mView directly, so it must not be called after this.
        mView = null;
        mContext = null;
    }
}
