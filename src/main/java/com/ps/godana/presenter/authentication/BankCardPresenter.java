/*
 * Drives the bank-card screen: it loads the bank list and the user's bound card, and binds a new
 * card from the view's bank id and account. Each call writes a request to a JSON body with
 * fastjson, runs it on an io thread and delivers the answer on the main thread. MyObserver3 checks
 * the header before onSuccess hands the data to the view. onDetach clears the view and context,
 * and every onSuccess checks for a null view, so answers that arrive late are dropped.
 */
package com.ps.godana.presenter.authentication;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.beginning.duit.R;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.BankBean;
import com.ps.godana.bean.BankCardBean;
import com.ps.godana.contract.authentication.BankCardContract;
import com.ps.godana.contract.authentication.BankCardContract.View;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.MyObserver3;
import com.ps.godana.net.NetClient;
import com.ps.godana.net.headerRequset.BankCardRequest;
import com.ps.godana.net.headerRequset.BaseRequest;
import com.ps.godana.util.SPutils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public class BankCardPresenter implements BankCardContract.Presenter {

    View mView;
    private Context mContext;
    private ApiService mApiService;

    public BankCardPresenter(Context context, View view) {
        mContext = context;
        mView = view;

        // One ApiService proxy per presenter, built from the shared Retrofit that NetClient keeps.
        mApiService = NetClient.getInstance().net().create(ApiService.class);
    }

    @Override
    public void getBankList() {
        // The bank list is fetched with a bare header, without the session id that the other two
        // calls set.
        String json = JSON.toJSONString(new BaseRequest());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getBankList(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<List<BankBean>>(mContext, mView) {
                    @Override
                    public void onSuccess(List<BankBean> data, Header header) {
                        if (mView != null) {
                            mView.getBankListSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void getBankCard() {
        BaseRequest request = new BaseRequest();
        // The session id is read from preferences under sessionid, with an empty string when none
        // is stored.
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        mApiService.getBankCard(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<BankCardBean>(mContext, mView) {
                    @Override
                    public void onSuccess(BankCardBean data, Header header) {
                        if (mView != null) {
                            mView.getBankCardSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void submit() {
        BankCardRequest request = new BankCardRequest();
        request.getHeader().setSessionId((String) SPutils.get(mContext, "sessionid", ""));
        // Reads the bank id and account from the view at call time, so the view must still be
        // attached when submit runs.
        request.setBankId(mView.getBankId());
        request.setBankAccount(mView.getBankAccount());
        String json = JSON.toJSONString(request);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Passing the loading text makes MyObserver3 show the progress dialog on subscribe and
        // hide it when the answer or error arrives; the two loads above run without it.
        mApiService.bindBankCard(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyObserver3<Integer>(mContext, mView, mContext.getString(R.string.loading)) {
                    @Override
                    public void onSuccess(Integer data, Header header) {
                        if (mView != null) {
                            mView.submitSuccess(data);
                        }
                    }
                });
    }

    @Override
    public void onDetach() {
        // With mView null, each onSuccess above skips the view for answers that arrive later.
        mView = null;
        mContext = null;
    }
}
