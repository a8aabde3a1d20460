/*
 * Lists the user's coupons. initData attaches an empty-state view to the list and asks
 * CouponPresenter for the coupons. The presenter takes the filter from getType, and
 * getCouponSuccess wraps the result in a new CouponAdapter. Errors and no-data answers change
 * nothing on screen.
 */
package com.ps.godana.activity.coupon;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.adapter.CouponAdapter;
import com.ps.godana.bean.CouponBean;
import com.ps.godana.contract.coupon.CouponContract;
import com.ps.godana.presenter.coupon.CouponPresenter;

import java.util.List;

/**
 * 优惠券: all the user's coupons.
 */
public class CouponActivity extends BaseActivity implements CouponContract.View {

    private CouponPresenter mPresenter;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, CouponActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new CouponPresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_coupon));
        ListView list = findViewById(R.id.lv_coupon);
        // The list shows tv_coupon_empty while it has no adapter or its adapter has no rows. That
        // covers both the wait before the answer and an empty result.
        list.setEmptyView(findViewById(R.id.tv_coupon_empty));
        mPresenter.getCoupon();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    /**
     * Any type but the repayment screen's 99: all the coupons.
     */
    @Override
    public int getType() {
        // A constant 0, so this screen always asks for the unfiltered list.
        return 0;
    }

    @Override
    public void getCouponSuccess(List<CouponBean> result) {
        ((ListView) findViewById(R.id.lv_coupon)).setAdapter(new CouponAdapter(result, this));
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
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked like the other screens; the presenter is created in initPresenter during
        // onCreate.
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }
}
