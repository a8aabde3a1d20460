/*
 * Sends the user's feedback text with the stored session id. feedback refuses empty content with a
 * toast. Otherwise it builds a FeedbackRequest, serializes it with fastjson and posts it on the io
 * scheduler with the loading text passed to the observer. It then calls feedbackSuccess on the
 * main thread. onDetach clears the view and context.
 */
package com.ps.godana.presenter.my;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.my.FeedbackContract;
import com.ps.godana.contract.my.FeedbackContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.FeedbackRequest;
import com.ps.godana.util.SPutils;
import com.ps.godana.util.T;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public FeedbackPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void feedback() {
        // TextUtils.isEmpty treats null and an empty string alike, so both stop here. Content made
        // only of spaces passes this check and is sent.
        if (TextUtils.isEmpty(mView.getContent())) {
            T.showShort(mContext.getString(R.string.feedback_empty));
            return;
        }
        FeedbackRequest request = new FeedbackRequest();
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        // getContent is read a second time here; the value checked above is not kept.
        request.setContent(mView.getContent());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.feedback(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            // The null check covers a reply that arrives after onDetach has run.
                            mView.feedbackSuccess();
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // feedback reads the view before anything else, so it must not be called after this.
        mView = null;
        mContext = null;
    }
}
