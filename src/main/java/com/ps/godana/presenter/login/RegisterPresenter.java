/*
 * Runs the registration form: sending a verification code and creating the account. sendCode goes
 * through CodeForm, which refuses an empty phone and starts a 60-second countdown on the view's
 * send view once the code is out. register checks phone, code and password with CodeForm.filled.
 * It then posts them with the inviter's phone and no session id on the io scheduler, and tells the
 * view on the main thread.
 */
package com.ps.godana.presenter.login;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.login.RegisterContract;
import com.ps.godana.contract.login.RegisterContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.RegisterRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterPresenter implements RegisterContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public RegisterPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void sendCode() {
        // This is the same delegation as in the forgotten-password presenter, so both forms share
        // one send-and-countdown path.
        CodeForm.sendCode(mContext, mApiService, mView, mView.getPhone(), mView.getSendCode());
    }

    /**
     * Refuses an empty phone, code or password with a toast; otherwise registers (the server
     * refuses a phone registered already, a code that doesn't match and an unknown inviter).
     */
    @Override
    public void register() {
        // At most one toast is shown, for the first empty field in the order phone, code,
        // password.
        if (!CodeForm.filled(mContext, mView.getPhone(), mView.getCode(), mView.getPwd())) {
            return;
        }
        RegisterRequest request = new RegisterRequest();
        request.setPhone(mView.getPhone());
        request.setCode(mView.getCode());
        request.setPassword(mView.getPwd());
        // The inviter's phone is not checked here and is sent even when empty.
        request.setInviterPhone(mView.getInviterPhone());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.register(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            // The Integer in the reply is ignored; success alone is reported.
                            mView.registerSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // register and sendCode read mView directly, so neither should be called after this.
        mView = null;
        mContext = null;
    }
}
