/*
 * Shows the activity_repay_step1_detail screen with a fixed title. It has no presenter and no data
 * loading, and a click on the left icon only finishes the activity.
 */
package com.ps.godana.activity.order;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;

public class RepayStep1DetailActivity extends BaseActivity {

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayout() {
        return R.layout.activity_repay_step1_detail;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    protected final void initListener() {

    }

    @Override
    protected final void initPresenter() {

    }

    @Override
    protected final void initData() {
        // The title is a literal rather than a string resource, so it shows the same text in every
        // locale.
        title.setText("BNI Virtual Account");
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @OnClick(R.id.left_icon)
    public void onViewClicked() {
        finish();
    }
}
