/*
 * Screen for resetting a forgotten password. ButterKnife fills its fields from
 * activity_forget_pwd, and initData hides the back icon, sets the title and masks both password
 * inputs. Clicks on the send-code text or the submit button go to a ForgetPwdPresenter, which is
 * built with this activity as its view and reaches it through getters that return trimmed input
 * and the send-code widget. A success reported through checkSuccess opens the login screen, and
 * the error callbacks do nothing.
 */
package com.ps.godana.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.contract.login.ForgetPwdContract;
import com.ps.godana.presenter.login.ForgetPwdPresenter;

public class ForgetPwdActivity extends BaseActivity implements ForgetPwdContract.View {
    @BindView(R.id.et_forget_pwd_phone)
    EditText etForgetPwdPhone;
    @BindView(R.id.et_forget_pwd_code)
    EditText etForgetPwdCode;
    @BindView(R.id.tv_forget_pwd_send_code)
    TextView tvForgetPwdSendCode;
    @BindView(R.id.et_forget_pwd_pwd)
    EditText etForgetPwdPwd;
    @BindView(R.id.et_forget_pwd_pwd_again)
    EditText etForgetPwdPwdAgain;
    @BindView(R.id.btn_forget_pwd)
    TextView btnForgetPwd;
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;

    /**
     * Set only by initPresenter. onViewClicked uses it without a null check, so clicks rely on
     * that hook having run.
     */
    private ForgetPwdPresenter mPresenter;

    public static void createActivity(Context context){
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }
    @Override
    protected final void initListener() {

    }

    @Override
    protected final void initPresenter() {
        mPresenter = new ForgetPwdPresenter(this, this);
    }

    @Override
    protected final void initData() {
        leftIcon.setVisibility(View.GONE);
        title.setText(getString(R.string.login_forget_password));
        // Both password fields get the default typeface and then a password transformation, so
        // typed characters show as dots.
        etForgetPwdPwd.setTypeface(Typeface.DEFAULT);
        etForgetPwdPwd.setTransformationMethod(new PasswordTransformationMethod());
        etForgetPwdPwdAgain.setTypeface(Typeface.DEFAULT);
        etForgetPwdPwdAgain.setTransformationMethod(new PasswordTransformationMethod());
    }

    /**
     * Phone and code come back trimmed, so surrounding spaces are dropped and a blank field yields
     * an empty string.
     */
    @Override
    public String getPhone() {
        return etForgetPwdPhone.getText().toString().trim();
    }

    @Override
    public String getCode() {
        return etForgetPwdCode.getText().toString().trim();
    }

    /**
     * Returns the widget itself rather than its text, so the caller can act on the send-code view
     * directly.
     */
    @Override
    public TextView getSendCode() {
        return tvForgetPwdSendCode;
    }

    @Override
    public String getPwd() {
        return etForgetPwdPwd.getText().toString().trim();
    }

    @Override
    public String getPwd2() {
        return etForgetPwdPwdAgain.getText().toString().trim();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    /**
     * Opens LoginActivity without finishing this screen here.
     */
    @Override
    public void checkSuccess() {
        LoginActivity.createActivity(this);
    }

    @Override
    public void getError(Throwable e) {

    }

    @Override
    public void submitError(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mPresenter is assigned only in initPresenter(), so this guards a destroy that happens
        // before it was set.
        if (mPresenter != null) mPresenter.onDetach();
    }

    @OnClick({R.id.tv_forget_pwd_send_code, R.id.btn_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd_send_code:
                mPresenter.sendCode();
                break;
            case R.id.btn_forget_pwd:
                mPresenter.check();
                break;
        }
    }
}
