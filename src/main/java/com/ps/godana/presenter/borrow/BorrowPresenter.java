/*
 * Drives the borrow screen: it fetches the product list and the current order, asks for a quote on
 * the chosen product and submits an order for it. Every request goes through body, which stamps
 * the stored session id into the header and serializes the request with fastjson. Quote and order
 * requests also carry the view's product id through loanRequest. Each call runs on the io
 * scheduler, returns on the main thread and hands its typed result to the matching view callback,
 * unless onDetach has cleared the view first.
 */
package com.ps.godana.presenter.borrow;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.ProductBean;
import com.ps.godana.bean.QuoteBean;
import com.ps.godana.contract.borrow.BorrowContract;
import com.ps.godana.contract.borrow.BorrowContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.net.headerRequset.LoanRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class BorrowPresenter implements BorrowContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public BorrowPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        // The service is built once here and shared by all four calls.
        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    /**
     * The request's JSON, with the session stored now.
     */
    private RequestBody body(BaseRequest request) {
        // This changes the header of the request passed in before serializing it. Each method here
        // passes a freshly built request, so no header is reused.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(request));
    }

    /**
     * The product id is read from the view at call time. A quote and a later order therefore each
     * use whatever product the view reports at that moment.
     */
    private LoanRequest loanRequest() {
        LoanRequest request = new LoanRequest();
        request.setProductId(mView.getProductId());
        return request;
    }

    @Override
    public void getProducts() {
        // A plain BaseRequest carries only its header, so the session id is the only caller data
        // sent.
        mApiService.getProducts(body(new BaseRequest())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<ProductBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<ProductBean> data, Header header) {
                        if (mView != null) {
                            mView.getProductsSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getCurrentOrder() {
        // Same bare request as getProducts; only the header's session id goes with it.
        mApiService.getCurrentOrder(body(new BaseRequest())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<OrderBean>(mContext, mView) {
                    @Override
                    public void onSuccess(OrderBean data, Header header) {
                        if (mView != null) {
                            mView.getCurrentOrderSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getQuote() {
        // getQuote and submitOrder both build their request through loanRequest, so the quoted and
        // the ordered product are read from the view in the same way. Both pass the loading text
        // to the observer.
        mApiService.getQuote(body(loanRequest())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<QuoteBean>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(QuoteBean data, Header header) {
                        if (mView != null) {
                            mView.getQuoteSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void submitOrder() {
        mApiService.submitOrder(body(loanRequest())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<OrderBean>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(OrderBean data, Header header) {
                        // The null check covers a reply that arrives after onDetach.
                        if (mView != null) {
                            mView.submitOrderSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // After this, any method that calls loanRequest would read a null view, so none of them
        // should run.
        mView = null;
        mContext = null;
    }
}
