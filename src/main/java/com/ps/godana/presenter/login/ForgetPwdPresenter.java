/*
 * Runs the forgotten-password form: sending a verification code and setting a new password.
 * sendCode, and the first checks in check, are delegated to CodeForm, which registration shares.
 * check then requires a repeated password equal to the first before resetPwd posts phone, code and
 * new password. resetPwd sends no session id, runs on the io scheduler and reports success on the
 * main thread.
 */
package com.ps.godana.presenter.login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.login.ForgetPwdContract;
import com.ps.godana.contract.login.ForgetPwdContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.ResetPwdRequest;
import com.ps.godana.util.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPwdPresenter implements ForgetPwdContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public ForgetPwdPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void sendCode() {
        // The phone and the send-code view are read now. CodeForm refuses an empty phone and
        // starts the 60-second countdown on that view only after the code has been sent.
        CodeForm.sendCode(mContext, mApiService, mView, mView.getPhone(), mView.getSendCode());
    }

    /**
     * Refuses an empty field or two passwords that differ with a toast; otherwise sets the new
     * password (the server refuses a phone not registered or a code that doesn't match).
     */
    @Override
    public void check() {
        // filled toasts only the first empty field among phone, code and password, so at most one
        // message appears per attempt.
        if (!CodeForm.filled(mContext, mView.getPhone(), mView.getCode(), mView.getPwd())) {
            return;
        }
        // Example: with pwd "abc1" and pwd2 "abc2", filled passes but equals fails, so the
        // "differ" toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mView.getPwd2())) {
            T.showShort(mContext.getString(R.string.toast_pwd_again));
        } else if (!mView.getPwd().equals(mView.getPwd2())) {
            T.showShort(mContext.getString(R.string.toast_pwd_differ));
        } else {
            // This is reached only when all four fields are filled and the two passwords match
            // exactly; equals is case-sensitive.
            resetPwd();
        }
    }

    /**
     * The fields are read from the view again rather than passed in from check. No session id is
     * set on this request.
     */
    private void resetPwd() {
        ResetPwdRequest request = new ResetPwdRequest();
        request.setPhone(mView.getPhone());
        request.setCode(mView.getCode());
        request.setPassword(mView.getPwd());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.resetPwd(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            // The reply's Integer is ignored; the view is only told that the reset
                            // succeeded.
                            mView.checkSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // After this, sendCode and check would read a null view, so neither should be called.
        mView = null;
        mContext = null;
    }
}
