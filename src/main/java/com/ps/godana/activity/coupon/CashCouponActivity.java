/*
 * Two presenters share this screen. MyPresenter loads the user's summary, and its total amount is
 * shown as the cash. WithdrawPresenter sends a withdrawal when the button is tapped. After a
 * successful withdrawal the summary is fetched again, so the shown total is refreshed.
 */
package com.ps.godana.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.bean.MyBean;
import com.ps.godana.contract.coupon.WithdrawContract;
import com.ps.godana.contract.my.MyContract;
import com.ps.godana.presenter.coupon.WithdrawPresenter;
import com.ps.godana.presenter.my.MyPresenter;
import com.ps.godana.util.ArithUtils;
import com.ps.godana.util.T;

/**
 * The user's cash total (from inviting friends), its withdrawal, and a link to the withdrawals.
 */
public class CashCouponActivity extends BaseActivity implements MyContract.View, WithdrawContract.View,
        View.OnClickListener {

    /**
     * Package-private and unbound. It is looked up in initData before the first getMy.
     */
    TextView tvCashMoney;
    private MyPresenter mPresenter;
    private WithdrawPresenter mWithdrawPresenter;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, CashCouponActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_cash_coupon;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
        findViewById(R.id.btn_withdraw).setOnClickListener(this);
        findViewById(R.id.tv_withdraw_progress).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
        // Each presenter gets this activity as its view through a different contract, and both are
        // detached in onDestroy.
        mPresenter = new MyPresenter(this, this);
        mWithdrawPresenter = new WithdrawPresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_cash));
        tvCashMoney = findViewById(R.id.tv_cash_money);
        mPresenter.getMy();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public void getMySuccess(MyBean data) {
        if (data != null) {
            // A null summary leaves the amount already shown.
            tvCashMoney.setText(getString(R.string.borrow_money) + ArithUtils.formatTosepara(data.getTotalAmount()));
        }
    }

    @Override
    public void withdrawSuccess() {
        T.showShort(getString(R.string.submit_success));
        // The toast reuses the generic submit-success text, then the total is reloaded.
        mPresenter.getMy();
    }

    @Override
    public void getError(Throwable e) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void submitError(String errorMsg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.onDetach();
        if (mWithdrawPresenter != null) mWithdrawPresenter.onDetach();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // The request goes out on the tap, with no confirmation step.
                mWithdrawPresenter.withdraw();
                break;
            case R.id.tv_withdraw_progress:
                WithdrawProgressActivity.createActivity(this);
                break;
            // The back icon is the only other view given this listener, so default closes the
            // screen.
            default:
                finish();
                break;
        }
    }
}
