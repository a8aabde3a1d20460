/*
 * Base for the app's screens. onCreate sets the layout, binds views with ButterKnife only when
 * isUseButterKnife says so, and can pad the content by the status bar's height. It then runs the
 * three set-up hooks, so a subclass's listeners, presenter and first requests all see the views
 * already in place. At most one blocking progress dialog is held at a time: each
 * showMyProgressDialog replaces the last, and onDestroy dismisses it before releasing the binding.
 */
package com.ps.godana.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Sets the layout, binds it, then runs the set-up hooks in the order initListener, initPresenter,
 * initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        if (isUseButterKnife()) {
            unbinder = ButterKnife.bind(this);
        }
        if (useStatusBarPadding()) {
            // The height is read from the platform's own dimension resource. When that resource
            // isn't found the id is 0 and no top padding is added.
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            View content = findViewById(android.R.id.content);
            content.setPadding(0, id > 0 ? getResources().getDimensionPixelSize(id) : 0, 0, 0);
        }
        initListener();
        initPresenter();
        initData();
    }

    public abstract int getLayout();

    public abstract boolean isUseButterKnife();

    protected abstract void initListener();

    protected abstract void initPresenter();

    protected abstract void initData();

    /**
     * True keeps the content below the system status bar.
     */
    protected abstract boolean useStatusBarPadding();

    public void showMyProgressDialog(String text) {
        // Any dialog still open is dismissed first, so a second call replaces the first instead of
        // leaving it on screen with no reference to close it.
        hiddenProgressDialog();
        // progress(true, 0) makes the bar indeterminate. The dialog can't be cancelled by the
        // user, so only hiddenProgressDialog closes it.
        progressDialog = new MaterialDialog.Builder(this).content(text).progress(true, 0).cancelable(false).show();
    }

    public void hiddenProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before the activity is torn down. Unbinding comes after
        // super.onDestroy.
        hiddenProgressDialog();
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
