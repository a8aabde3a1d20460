/*
 * Logs the user in and hands the result to the view. login serializes the view's phone and
 * password with fastjson. It posts them on the io scheduler with the loading text passed to the
 * observer, and delivers the LoginBean and the reply header to the view on the main thread. No
 * session id is sent. onDetach clears the view and context, so a late reply is dropped.
 */
package com.ps.godana.presenter.login;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.LoginBean;
import com.ps.godana.contract.login.LoginContract;
import com.ps.godana.contract.login.LoginContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.LoginRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter implements LoginContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public LoginPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    /**
     * Logs in with the view's phone and password (the view has checked that both are given); a
     * refusal ("Wrong phone or password") is shown as a toast.
     */
    @Override
    public void login() {
        LoginRequest request = new LoginRequest();
        request.setPhone(mView.getPhone());
        // The password goes into the JSON body exactly as the view returns it; this presenter does
        // no hashing.
        request.setPassword(mView.getPsw());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.login(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<LoginBean>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(LoginBean data, Header header) {
                        if (mView != null) {
                            // The reply header goes along with the LoginBean, so the view has both
                            // parts of the reply.
                            mView.loginSuccess(data, header);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // login reads mView without a check, so it must not be called after this.
        mView = null;
        mContext = null;
    }
}
