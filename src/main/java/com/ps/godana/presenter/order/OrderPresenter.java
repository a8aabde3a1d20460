/*
 * Loads one page of the user's order list and hands it, with the response header, to the view.
 * getOrder builds an OrderRequest whose header carries the stored session id and a Page, posts it
 * as JSON on an io thread and reports on the main thread. onDetach drops the view so late results
 * are ignored.
 */
package com.ps.godana.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.Apii.Page;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.contract.order.OrderContract;
import com.ps.godana.contract.order.OrderContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OrderRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class OrderPresenter implements OrderContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public OrderPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getOrder() {
        OrderRequest request = new OrderRequest();
        // The session id is read from SPutils on every call rather than cached, so a newer login
        // is picked up on the next page request.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        // The page index comes from the view, and the second Page argument is the constant 20.
        request.getHeader().setPage(new Page(mView.getPageIndex(), 20));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getOrder(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<OrderBean>>(mContext,mView) {
                    @Override
                    public void onSuccess(List<OrderBean> data, Header header) {
                        if (mView!=null) {
                            mView.getOrderSuccess(data, header);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        if (mView!=null){
            mView = null;
        }
        if (mContext!=null){
            mContext = null;}

    }
}
