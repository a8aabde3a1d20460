/*
 * Registers a new user from a phone, a code, a password and an optional inviter phone. Clicking
 * the send-code text calls the presenter's sendCode, and clicking the register button calls its
 * register. The getters expose the trimmed text of each field through the contract. getSendCode
 * also exposes the send-code view itself. registerSuccess passes register_success to T.showShort
 * and closes the screen.
 */
package com.ps.godana.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.login.RegisterContract;
import com.ps.godana.presenter.login.RegisterPresenter;
import com.ps.godana.util.T;

/**
 * A new user: phone, the code sent to it, a password and, if any, the phone of the friend who
 * invited the user. Once registered it closes, back to the login screen below it.
 */
public class RegisterActivity extends BaseActivity implements RegisterContract.View, View.OnClickListener {

    private RegisterPresenter mPresenter;

    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    public boolean isUseButterKnife() {
        return false;
    }

    @Override
    protected final void initListener() {
        findViewById(R.id.left_icon).setOnClickListener(this);
        findViewById(R.id.tv_register_send_code).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    protected final void initPresenter() {
        // initListener's click handler calls into mPresenter, so this must be set before any click
        // arrives.
        mPresenter = new RegisterPresenter(this, this);
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.title)).setText(getString(R.string.register));
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    /**
     * Trims the text, so a field of only spaces reads as an empty string. The id must belong to a
     * TextView or a subclass such as EditText, or the cast throws.
     */
    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return text(R.id.et_register_phone);
    }

    @Override
    public String getCode() {
        return text(R.id.et_register_code);
    }

    @Override
    public TextView getSendCode() {
        // Returns the view rather than its text, so whoever holds the contract can change the
        // send-code label.
        return findViewById(R.id.tv_register_send_code);
    }

    @Override
    public String getPwd() {
        return text(R.id.et_register_pwd);
    }

    @Override
    public String getInviterPhone() {
        // An empty string when the user leaves the inviter field blank.
        return text(R.id.et_register_inviter);
    }

    @Override
    public void registerSuccess() {
        T.showShort(getString(R.string.register_success));
        // Closing returns to whatever screen started this one.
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
        // Only three views get this listener, so the default case is the back icon.
        switch (view.getId()) {
            case R.id.tv_register_send_code:
                mPresenter.sendCode();
                break;
            case R.id.btn_register:
                mPresenter.register();
                break;
            default:
                finish();
                break;
        }
    }
}
