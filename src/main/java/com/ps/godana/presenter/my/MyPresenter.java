/*
 * Loads the data for the "My" screen. It builds a request whose header carries the session id
 * stored under "sessionid", posts it as JSON through the Retrofit ApiService on an IO thread, and
 * hands the parsed MyBean to the view on the main thread. getMy reads preferences through
 * mContext, so it works only before onDetach clears that context.
 */
package com.ps.godana.presenter.my;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.MyBean;
import com.ps.godana.contract.my.MyContract;
import com.ps.godana.contract.my.MyContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyPresenter implements MyContract.Presenter {

    /**
     * The success callback reads this field when the answer arrives, so a view detached while a
     * request is in flight is skipped.
     */
    View mView;
    private Context mContext;
    private ApiService mApiService;

    public MyPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        // Stub.offline replaces this field by reflection under the name "mApiService", so renaming
        // it breaks those tests.
        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getMy() {
        BaseRequest request = new BaseRequest();
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getMy(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<MyBean>(mContext, mView) {
                    @Override
                    public void onSuccess(MyBean data, Header header) {
                        if (mView != null) {
                            mView.getMySuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        mView = null;
        mContext = null;
    }
}
