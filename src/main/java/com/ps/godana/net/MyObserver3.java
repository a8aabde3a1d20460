package com.ps.godana.net;

import android.content.Context;

import com.ps.godana.bean.Apii;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.contract.ImpBaseView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands an answer's data and header to onSuccess; an answer without data goes to noData, a refusal
 * is shown and goes to submitError, and a failed call goes to getError. Given a loading text, it
 * shows the progress dialog while the call runs.
 */
public abstract class MyObserver3<T> implements Observer<Apii<T>> {

    private final ImpBaseView mView;
    private final String loadingText;

    public MyObserver3(Context context, ImpBaseView view) {
        this(context, view, null);
    }

    public MyObserver3(Context context, ImpBaseView view, String loadingText) {
        mView = view;
        this.loadingText = loadingText;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (loadingText != null) {
            mView.showMyProgressDialog(loadingText);
        }
    }

    @Override
    public void onNext(Apii<T> apii) {
        hide();
        Header header = apii.getHeader();
        if (header.getCode() == Header.OK) {
            onSuccess(apii.getData(), header);
        } else if (header.getCode() == Header.NO_DATA) {
            mView.noData();
        } else {
            com.ps.godana.util.T.showShort(header.getMsg());
            mView.submitError(header.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        hide();
        mView.getError(e);
    }

    @Override
    public void onComplete() {
    }

    private void hide() {
        if (loadingText != null) {
            mView.hiddenProgressDialog();
        }
    }

    public abstract void onSuccess(T data, Header header);
}
