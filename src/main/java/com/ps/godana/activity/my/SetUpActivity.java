/*
 * Shows the app version and handles logging out. initData puts "v" in front of
 * MyUtils.getClientVersion() in the version row. Clicking the log-out button removes the
 * sessionid, phone and status keys through SPutils and opens MainActivity before finishing.
 * Clicking the back icon only finishes.
 */
package com.ps.godana.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.activity.MainActivity;
import com.ps.godana.util.MyUtils;
import com.ps.godana.util.SPutils;
import com.ps.godana.view.MySuperText;

/**
 * The app's version, and logging out, which clears the stored session and closes the screen.
 */
public class SetUpActivity extends BaseActivity implements View.OnClickListener {

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, SetUpActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_set_up;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
        // These two views are the only ones given this listener, which onClick relies on.
        findViewById(R.id.btn_log_out).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_set_up));
        ((MySuperText) findViewById(R.id.stv_set_up_version)).setRightString("v" + MyUtils.getClientVersion());
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_log_out) {
            // Only these three keys are removed; any other stored key stays.
            SPutils.remove(this, "sessionid");
            SPutils.remove(this, "phone");
            SPutils.remove(this, "status");
            // The main screen is made anew, so that its tabs show the user logged out.
            MainActivity.createActivity(this);
        }
        // Reached after both clicks, so the screen closes whichever button was pressed.
        finish();
    }
}
