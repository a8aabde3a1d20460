/*
 * Hosts the borrow, authentication and My fragments under one RadioGroup. Each change of the
 * checked button asks the single FragmentUtil to show the fragment for a fixed tag. initData shows
 * the borrow fragment at start directly, without going through the listener.
 */
package com.ps.godana.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.RadioGroup;

import com.beginning.duit.R;
import com.ps.godana.util.FragmentUtil;

/**
 * The launcher: the borrow, authentication and My tabs over one tab bar.
 */
public class MainActivity extends BaseActivity {

    /**
     * One instance is shared by the tab listener and initData, so every switch goes through the
     * same object.
     */
    private final FragmentUtil fragmentUtil = new FragmentUtil();

    /**
     * Opens the main screen anew, closing the screens above an earlier one.
     */
    public static void createActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        ((RadioGroup) findViewById(R.id.rg_main_tab)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the auth and My buttons falls to the borrow tab. This
                // includes -1, which RadioGroup passes when its check is cleared.
                if (checkedId == R.id.rb_main_auth) {
                    fragmentUtil.changeCurrentFragment("FRAGMENT_AUTH", getSupportFragmentManager());
                } else if (checkedId == R.id.rb_main_my) {
                    fragmentUtil.changeCurrentFragment("FRAGMENT_MY", getSupportFragmentManager());
                } else {
                    // The three tags "FRAGMENT_BORROW", "FRAGMENT_AUTH" and "FRAGMENT_MY" are the
                    // only values passed to FragmentUtil from this screen.
                    fragmentUtil.changeCurrentFragment("FRAGMENT_BORROW", getSupportFragmentManager());
                }
            }
        });
    }

    @Override
    protected final void initPresenter() {
    }

    @Override
    protected final void initData() {
        // The borrow fragment is shown without checking its radio button, so the listener doesn't
        // fire for this first switch.
        fragmentUtil.changeCurrentFragment("FRAGMENT_BORROW", getSupportFragmentManager());
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }
}
