/*
 * Sends the emergency contact held by the view to the server and reports the result back to the
 * view. submit puts the stored session id and the view's name and phone into a ContactRequest and
 * serializes it with fastjson into a UTF-8 JSON body. It then calls submitContact on the io
 * scheduler and delivers the reply on the main thread. After onDetach the view is gone, so a late
 * reply is not passed on.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.authentication.EmergencyContactContract;
import com.ps.godana.contract.authentication.EmergencyContactContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.ContactRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EmergencyContactPresenter implements EmergencyContactContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public EmergencyContactPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        // The service is built once per presenter from NetClient.getInstance() and reused for
        // every call.
        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void submit() {
        ContactRequest request = new ContactRequest();
        // The session id is read when submit runs, so it is whatever was last stored under
        // "sessionid" at that moment.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        request.setName(mView.getName());
        request.setPhone(mView.getPhone());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.submitContact(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        // onDetach may run while the request is in flight, so the view can be null
                        // by the time the reply arrives.
                        if (mView != null) {
                            mView.submitSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // Clearing both fields lets the screen be released while a request is pending. submit must
        // not be called after this, because it reads mView without a check.
        mView = null;
        mContext = null;
    }
}
