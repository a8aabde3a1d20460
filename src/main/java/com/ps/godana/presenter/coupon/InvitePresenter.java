/*
 * Fetches the invite records for the current session. getInviteRecord sends a BaseRequest whose
 * header carries only the stored session id, serialized with fastjson. The request runs on the io
 * scheduler, and the list is handed to the view on the main thread. onDetach clears both the view
 * and the context; after that, a pending reply is ignored.
 */
package com.ps.godana.presenter.coupon;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.InviteRecordBean;
import com.ps.godana.contract.coupon.InviteContract;
import com.ps.godana.contract.coupon.InviteContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class InvitePresenter implements InviteContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public InvitePresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getInviteRecord() {
        BaseRequest request = new BaseRequest();
        // The session id is the only input, so the records returned depend on the stored login
        // alone.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getInviteRecord(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<InviteRecordBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<InviteRecordBean> data, Header header) {
                        if (mView != null) {
                            // The null check skips delivery if the screen detached while the
                            // request was running.
                            mView.getInviteRecordSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // Dropping the context as well lets it be released; the observer already received its own
        // reference when it was built.
        mView = null;
        mContext = null;
    }
}
