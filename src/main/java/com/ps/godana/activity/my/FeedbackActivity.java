/*
 * Collects a feedback text and sends it through the presenter. initData looks up the EditText that
 * getContent later reads. Clicking the button calls feedback, and feedbackSuccess passes
 * submit_success to T.showShort and closes the screen.
 */
package com.ps.godana.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.my.FeedbackContract;
import com.ps.godana.presenter.my.FeedbackPresenter;
import com.ps.godana.util.T;

/**
 * A text sent to the lender; an empty one is refused with a toast.
 */
public class FeedbackActivity extends BaseActivity implements FeedbackContract.View, View.OnClickListener {

    /**
     * Set in initData; getContent called before then would throw on null.
     */
    EditText etFeedback;
    private FeedbackPresenter mPresenter;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
        findViewById(R.id.btn_feedback).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
        mPresenter = new FeedbackPresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.my_feedback));
        etFeedback = findViewById(R.id.et_feedback);
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public String getContent() {
        // Trimmed, so text made only of whitespace reads as empty.
        return etFeedback.getText().toString().trim();
    }

    @Override
    public void feedbackSuccess() {
        T.showShort(getString(R.string.submit_success));
        finish();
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
        // The null check covers the screen being destroyed before initPresenter ran.
        if (mPresenter != null) mPresenter.onDetach();
    }

    @Override
    public void onClick(View view) {
        // Only left_icon and btn_feedback get this listener, so the else branch is the submit
        // button.
        if (view.getId() == R.id.left_icon) {
            finish();
        } else {
            mPresenter.feedback();
        }
    }
}
