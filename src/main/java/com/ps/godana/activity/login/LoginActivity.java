/*
 * Login screen that collects a phone and password, checks that both are filled, gets the
 * phone-state permission through LoginActivityPermissionsDispatcher, and only then asks
 * LoginPresenter to log in. A click on the login button flows through onViewClicked, goLogin, the
 * dispatcher, doLogin and the presenter. The success callback, loginSuccess, works on a worker
 * thread: it passes the bean to PsUtils.login, binds the sid with GsManager, opens MainActivity,
 * logs an app event and finishes this screen. initData also starts the push service, and the
 * register and forgot-password links open their own screens.
 */
package com.ps.godana.activity.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beginning.duit.R;
import com.facebook.appevents.AppEventsLogger;
import com.getui.gs.sdk.GsManager;
import com.igexin.sdk.PushManager;
import com.ps.godana.activity.BaseActivity;
import com.ps.godana.activity.MainActivity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.LoginBean;
import com.ps.godana.contract.login.LoginContract;
import com.ps.godana.presenter.login.LoginPresenter;
import com.ps.godana.service.DemoIntentService;
import com.ps.godana.service.DemoPushService;
import com.ps.godana.util.ButtonUtils;
import com.ps.godana.util.PsUtils;
import com.ps.godana.util.T;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LoginActivity extends BaseActivity implements LoginContract.View {
    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.et_login_user_name)
    EditText etLoginUserName;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.tv_login_forget_pwd)
    TextView tvLoginForgetPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Created in initPresenter. doLogin calls it directly, and onDestroy detaches it only if it
     * was set.
     */
    private LoginPresenter mPresenter;
    public static void createActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected final void initListener() {

    }

    @Override
    protected final void initPresenter() {
        mPresenter = new LoginPresenter(this, this);
    }

    @Override
    protected final void initData() {
        // Push setup failures are caught and printed so the login form still loads.
        try {
            //初始化个推推送服务
            PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
            // 注册自定义消息处理
            PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        leftIcon.setVisibility(View.GONE);
        title.setText(getString(R.string.login));
        etLoginPwd.setTypeface(Typeface.DEFAULT);
        etLoginPwd.setTransformationMethod(new PasswordTransformationMethod());
    }

    @Override
    public String getPhone() {
        return etLoginUserName.getText().toString().trim();
    }

    @Override
    public String getPsw() {
        return etLoginPwd.getText().toString().trim();
    }

    @Override
    protected final boolean useStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isUseButterKnife() {
        return true;
    }

    @Override
    public void loginSuccess(LoginBean bean, Header header) {
        // The work runs on a new thread. bean must hold at least one item, because its first item
        // supplies both the sid for GsManager and the uid for the app event.
        new Thread(new Runnable() {
            @Override
            public void run() {
                PsUtils.login(LoginActivity.this, bean);

                // The GsManager calls are wrapped so a failure there still lets the screen move on
                // to MainActivity.
                try {
                    GsManager.getInstance().bindClient(bean.getItems().get(0).getSid());
                    GsManager.getInstance().onDiyEvent("701", "", "", "", bean.getItems().get(0).getSid());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Navigation and event logging happen only after PsUtils.login returns, on the
                // same worker thread.
                MainActivity.createActivity(LoginActivity.this);
                logLoginEvent(bean.getItems().get(0).getUid());
                finish();
            }
        }).start();

    }

    /**
     * Builds a new logger bound to this activity on each call and attaches the uid as the integer
     * parameter user_id.
     */
    final void logLoginEvent(int uid) {
        AppEventsLogger logger = AppEventsLogger.newLogger(this);

        Bundle parameters = new Bundle();
        parameters.putInt("user_id", uid);
        // Logs 'login' App Event.
        logger.logEvent("login", parameters);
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
        if (mPresenter != null) mPresenter.onDetach();
    }

    /**
     * Checks run in order: a fast repeat tap on the login button is ignored, an empty phone shows
     * the name toast, and an empty password shows the password toast. Only when both fields are
     * filled does the permission check run, so doLogin never receives empty input from here.
     */
    private void goLogin() {
        if (!ButtonUtils.isFastDoubleClick(R.id.btn_login)) {
            if (TextUtils.isEmpty(getPhone())) {
                T.showShort(getResources().getString(R.string.login_toast_name));
            } else if (TextUtils.isEmpty(getPsw())) {
                T.showShort(getResources().getString(R.string.login_toast_pwd));
            } else {
                LoginActivityPermissionsDispatcher.requestLoginWithPermissionCheck(this);
            }
        }

    }

    /**
     * Reached through the dispatcher, either at once when READ_PHONE_STATE is already granted or
     * after the user grants it.
     */
    @NeedsPermission(Manifest.permission.READ_PHONE_STATE)
    final void doLogin() {
        mPresenter.login();
    }

    @OnClick({R.id.tv_login_register, R.id.tv_login_forget_pwd, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_register:
                RegisterActivity.createActivity(this);
                break;
            case R.id.tv_login_forget_pwd:
                // The event report is guarded so a failure in it still opens the forgot-password
                // screen.
                try {
                    GsManager.getInstance().onEvent("601");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ForgetPwdActivity.createActivity(this);
                break;
            case R.id.btn_login:
                goLogin();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        LoginActivityPermissionsDispatcher.onLoginPermissionResult(this, requestCode, grantResults);
    }
}
