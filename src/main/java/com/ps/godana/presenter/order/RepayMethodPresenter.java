/*
 * Fetches the list of repayment channel options for a repay-method screen and passes it to the
 * view. getRepayMethodOpt sends an OptionGroupRequest naming the "repayment_channel" group as
 * JSON, runs the call on an io thread and delivers the list on the main thread. onDetach clears
 * the view so a late response is dropped.
 */
package com.ps.godana.presenter.order;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.option.OptionRepayMethod;
import com.ps.godana.contract.order.RepayMethodContract;
import com.ps.godana.contract.order.RepayMethodContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.OptionGroupRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class RepayMethodPresenter implements RepayMethodContract.Presenter {

    private Context mContext;
    View mView;
    private ApiService mApiService;

    public RepayMethodPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        mApiService = NetClient.getInstance().net().create(ApiService.class);

    }


    @Override
    public void getRepayMethodOpt() {
        OptionGroupRequest request = new OptionGroupRequest();
        // Only the option group is set; no session id is placed on the header, unlike the order
        // presenters.
        request.setOptionGroup("repayment_channel");
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getRepayMethodOption(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<OptionRepayMethod>>(mContext,mView,mContext.getResources().getString(R.string.loading)) {
                    @Override
                    public void onSuccess(List<OptionRepayMethod> data, Header header) {
                        if (mView!=null) {
                            // Only the data list is passed on; the response header is not
                            // forwarded to the view.
                            mView.getRepayMethodOptSuccess(data);//通知展现层成功获取到的结果数据
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // After this, getRepayMethodOpt would dereference a null mContext when reading the loading
        // string, so it must not be called after detach.
        if (mView!=null){
            mView = null;}
        if (mContext!=null){
        mContext = null;}

    }
}
