/*
 * Shows the activity_help layout under the my_help title. It has no presenter and fetches nothing,
 * and its back icon closes it.
 */
package com.ps.godana.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;

/**
 * The help text.
 */
public class HelpActivity extends BaseActivity implements View.OnClickListener {

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_help;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
    }

    /**
     * Left empty because nothing here talks to a presenter.
     */
    @Override
    protected final void initPresenter() {
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_help));
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only left_icon gets this listener, so any click closes the screen.
        finish();
    }
}
