/*
 * Loads the coupons of the type the view asks for. getCoupon puts the view's type and the stored
 * session id into a CouponRequest and serializes it with fastjson. It calls getCoupon on the io
 * scheduler and hands the list to the view on the main thread. onDetach clears the view and
 * context, so a reply that arrives after the screen is gone is not delivered.
 */
package com.ps.godana.presenter.coupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.CouponBean;
import com.ps.godana.contract.coupon.CouponContract;
import com.ps.godana.contract.coupon.CouponContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.CouponRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class CouponPresenter implements CouponContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public CouponPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getCoupon() {
        CouponRequest request = new CouponRequest();
        // The type is read at call time, so calling again after the view's type changes fetches
        // the other list.
        request.setType(mView.getType());
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getCoupon(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<CouponBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<CouponBean> data, Header header) {
                        if (mView != null) {
                            // Guards against a reply that lands after onDetach has nulled the
                            // view.
                            mView.getCouponSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // getCoupon reads the view before sending, so it must not be called once this has run.
        mView = null;
        mContext = null;
    }
}
