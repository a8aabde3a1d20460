/*
 * Sends a withdrawal request for the current session and tells the view when it succeeds. withdraw
 * posts a BaseRequest carrying only the stored session id, running it on the io scheduler with the
 * loading text passed to the observer. On the main thread it calls withdrawSuccess. onDetach
 * clears the view and context.
 */
package com.ps.godana.presenter.coupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.coupon.WithdrawContract;
import com.ps.godana.contract.coupon.WithdrawContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WithdrawPresenter implements WithdrawContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public WithdrawPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void withdraw() {
        BaseRequest request = new BaseRequest();
        // No amount or account is sent; the session id in the header is the only data in the
        // request.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.withdraw(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            mView.withdrawSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // Once this has run, a reply still in flight is not reported, because the view is null.
        mView = null;
        mContext = null;
    }
}
