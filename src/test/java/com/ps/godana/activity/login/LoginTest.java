/*
 * Logs in through LoginActivity and resets a password through ForgetPwdActivity, checking toasts,
 * the stored session and the stub server's answers. setUp registers a new phone for each test with
 * the password "secret", so every test starts from an account that has not been logged into. Each
 * tap advances the shadow clock two seconds before the click and idles the main looper after it.
 * The permission test feeds results back by hand: first denied, to reach the settings dialog, then
 * granted, so that the wrong password reaches the server.
 */
package com.ps.godana.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beginning.duit.R;
import com.ps.godana.App;
import com.ps.godana.Stub;
import com.ps.godana.activity.MainActivity;
import com.ps.godana.util.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Logging in, and a new password for a forgotten one, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private final Application app = (Application) App.getAppContext();
    /**
     * A fresh number for each test, set in setUp.
     */
    private String phone;

    @Before
    public void setUp() throws Exception {
        Stub.up();
        phone = Stub.newPhone();
        // A code is sent first, and the code passed to register is the one Stub.code gives for
        // this phone.
        Stub.call("user/sendCode", null, "phone", phone);
        Stub.call("user/register", null, "phone", phone, "code", Stub.code(phone), "password", "secret");
    }

    private static void tap(View view) {
        // Advancing two seconds keeps consecutive taps apart on the shadow clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void logsInStoresTheSessionAndOpensTheMainScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.etLoginUserName.setText(phone);
        a.etLoginPwd.setText("secret");
        tap(a.btnLogin);
        Stub.await(a::isFinishing);

        // The phone is stored in shared preferences under "phone".
        assertEquals(phone, SPutils.get(app, "phone", null));
        // A header code of 0 from user/my with the session id shows the login created a working
        // session.
        assertEquals(0, Stub.call("user/my", Stub.sid()).getJSONObject("header").getIntValue("code"));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusesEmptyFieldsAWrongPasswordAndAskForThePhonePermission() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(a.btnLogin);
        // The name is checked before the password.
        assertEquals(a.getString(R.string.login_toast_name), ShadowToast.getTextOfLatestToast());
        a.etLoginUserName.setText(phone);
        tap(a.btnLogin);
        assertEquals(a.getString(R.string.login_toast_pwd), ShadowToast.getTextOfLatestToast());

        a.etLoginPwd.setText("wrong");
        // With phone-state denied, the login tap asks for it before sending anything.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        tap(a.btnLogin);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The denial shows a dialog whose positive action opens this app's settings page.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());

        // Granting the same request lets the login go on to the server, which refuses the wrong
        // password, and the screen stays open.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Stub.await(() -> "Wrong phone or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void setsANewPasswordWithTheCodeSentToThePhone() throws Exception {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        a.etForgetPwdPhone.setText(phone);
        tap(a.tvForgetPwdSendCode);
        // The test waits until the send-code view is no longer clickable before reading the code.
        Stub.await(() -> !a.tvForgetPwdSendCode.isClickable());
        a.etForgetPwdCode.setText(Stub.code(phone));
        a.etForgetPwdPwd.setText("newsecret");
        a.etForgetPwdPwdAgain.setText("other");
        tap(a.btnForgetPwd);
        // Passwords that differ are refused with a toast.
        assertEquals(a.getString(R.string.toast_pwd_differ), ShadowToast.getTextOfLatestToast());

        a.etForgetPwdPwdAgain.setText("newsecret");
        tap(a.btnForgetPwd);
        // Success is shown by a started activity, which must be login.
        Stub.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The server accepts the new password.
        assertEquals(0, Stub.call("user/login", null, "phone", phone, "password", "newsecret")
                .getJSONObject("header").getIntValue("code"));

        // Tapping again with the same code is refused, so a code works only once.
        tap(a.btnForgetPwd);
        Stub.await(() -> "The code is wrong".equals(ShadowToast.getTextOfLatestToast()));
    }
}
