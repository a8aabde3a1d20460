package com.ps.godana.presenter.login;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.ImpBaseView;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.headerRequset.CodeRequest;
import com.ps.godana.util.CodeCountDownTimer;
import com.ps.godana.util.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * What the register and forgotten-password forms share: sending the code and checking the fields.
 */
class CodeForm {

    /**
     * Sends a code to the phone and, once it is sent, counts down 60 s on the send view. An empty
     * phone is refused with a toast.
     */
    static void sendCode(Context context, ApiService apiService, ImpBaseView view, String phone,
                         final TextView sendCode) {
        if (TextUtils.isEmpty(phone)) {
            T.showShort(context.getString(R.string.login_toast_name));
            return;
        }
        CodeRequest request = new CodeRequest();
        request.setPhone(phone);
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        apiService.sendCode(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(context, view) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        new CodeCountDownTimer(DateUtils.MINUTE_IN_MILLIS, DateUtils.SECOND_IN_MILLIS, sendCode).start();
                    }
                });
    }

    /**
     * Whether the phone, the code and the password are all given; toasts the first one missing.
     */
    static boolean filled(Context context, String phone, String code, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            T.showShort(context.getString(R.string.login_toast_name));
        } else if (TextUtils.isEmpty(code)) {
            T.showShort(context.getString(R.string.toast_code));
        } else if (TextUtils.isEmpty(pwd)) {
            T.showShort(context.getString(R.string.login_toast_pwd));
        } else {
            return true;
        }
        return false;
    }
}
