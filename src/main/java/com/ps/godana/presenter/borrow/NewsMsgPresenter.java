/*
 * Keeps the view and context it is given and drops both in onDetach; it sends no requests.
 */
package com.ps.godana.presenter.borrow;

import android.content.Context;

import com.ps.godana.contract.borrow.NewsMsgContract;
import com.ps.godana.contract.borrow.NewsMsgContract.View;

public class NewsMsgPresenter implements NewsMsgContract.Presenter {

    View mView;
    private Context mContext;

    public NewsMsgPresenter(Context context, View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void onDetach() {
        mView = null;
        mContext = null;
    }
}
