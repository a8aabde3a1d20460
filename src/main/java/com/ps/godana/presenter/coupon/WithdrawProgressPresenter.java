/*
 * Fetches the session's withdrawal records one page at a time. getWithdrawals puts the stored
 * session id and a Page, made from the view's index and a size of 20, into the header. It
 * serializes the request with fastjson, calls getWithdrawals on the io scheduler and passes the
 * list plus the reply header to the view on the main thread. onDetach clears the view and context,
 * so a late page is not delivered.
 */
package com.ps.godana.presenter.coupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.Apii.Page;
import com.ps.godana.bean.WithdrawBean;
import com.ps.godana.contract.coupon.WithdrawProgressContract;
import com.ps.godana.contract.coupon.WithdrawProgressContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class WithdrawProgressPresenter implements WithdrawProgressContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public WithdrawProgressPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getWithdrawals() {
        BaseRequest request = new BaseRequest();
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        // 20 a page; the view supplies the page index.
        request.getHeader().setPage(new Page(mView.getPageIndex(), 20));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Each call fetches exactly one page. The view must change its page index between calls to
        // move on; the same index fetches the same page again.
        mApiService.getWithdrawals(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<WithdrawBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<WithdrawBean> data, Header header) {
                        if (mView != null) {
                            // As in the news fetch, the reply header is passed on with the list.
                            mView.getWithdrawalsSuccess(data, header);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // getWithdrawals reads the page index from mView, so it must not run after this.
        mView = null;
        mContext = null;
    }
}
