/*
 * Sends the order requests for one order-detail screen and passes the parsed results back to its
 * view. Each call builds a request object from values the view supplies plus the session id. It
 * serializes the request to JSON with fastjson, posts it through ApiService on an io thread, and
 * delivers onSuccess on the Android main thread. Two methods fetch the same order detail but
 * report to different view callbacks, and the third requests a payment code. onDetach clears the
 * view and context, so later callbacks are skipped by their null checks.
 */
package com.ps.godana.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderDetailBean;
import com.ps.godana.bean.PaymentBean;
import com.ps.godana.contract.order.OrderDetailContract;
import com.ps.godana.contract.order.OrderDetailContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OrderDetailRequest;
import com.ps.godana.net.headerRequset.PaymentRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;
    /**
     * Read once in the constructor, so a session id stored after this presenter is built is not
     * seen by its requests.
     */
    private String sessionId;

    public OrderDetailPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        // Each presenter creates its own service proxy from the NetClient instance.
        mApiService = NetClient.getInstance().net().create(ApiService.class);
        sessionId = (String) SPutils.get(mContext, "sessionid", "");
    }

    @Override
    public void getOrderDetail() {

        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderNo(mView.getOrderNo());
        request.getHeader().setSessionId(sessionId);
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getOrderDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<OrderDetailBean>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onSuccess(OrderDetailBean data, Header header) {
                        // Null data is dropped here, so the view is never notified with an empty
                        // result; getOrderDetailForRepayment passes null through instead.
                        if (mView!=null&&data!=null) {
                            mView.getOrderDetailSuccess(data, header);  //通知展现层成功获取到的结果数据

                        }
                    }
                });
    }
    @Override
    public void getOrderDetailForRepayment() {

        // Same request and endpoint as getOrderDetail. Only the view callback differs, and the
        // result is passed to getOrderDetailForRepaymentSuccess even when data is null.
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderNo(mView.getOrderNo());
        request.getHeader().setSessionId(sessionId);
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getOrderDetail(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<OrderDetailBean>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onSuccess(OrderDetailBean data, Header header) {
                        if (mView!=null) {
                            mView.getOrderDetailForRepaymentSuccess(data, header);  //通知展现层成功获取到的结果数据

                        }
                    }
                });
    }

    @Override
    public void getPaymentCode() {
        PaymentRequest request = new PaymentRequest();
        request.setOrderNo(mView.getOrderNo());
        // The channel is fixed to "bluepay" and every other field is read from the view at call
        // time, so the view must hold the chosen amount, pay type, bank and coupon before this is
        // called.
        request.setChannel("bluepay");
        request.setRepaymentAmount(mView.getRepaymentAmount());
        request.setPayType(mView.getPayType());
        request.setBankName(mView.getBankName());
        request.setCouponId(mView.getCouponId());
        request.getHeader().setSessionId(sessionId);
        String json = JSON.toJSONString(request);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getPaymentCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<PaymentBean>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onSuccess(PaymentBean data, Header header) {
                        if (mView!=null) {
                            mView.getPaymentCodeSuccess(data, header);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // Nulling mView makes each pending onSuccess skip its view call, and mContext is cleared
        // so this presenter keeps neither after detach.
        if (mView!=null){
            mView = null;
        }
        if (mContext!=null){
            mContext = null;
        }

    }
}
