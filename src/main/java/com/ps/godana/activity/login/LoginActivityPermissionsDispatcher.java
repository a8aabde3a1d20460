/*
 * Runs login only once READ_PHONE_STATE is held. requestLoginWithPermissionCheck either calls
 * doLogin directly or asks the system for the permission, and onLoginPermissionResult, fed from
 * LoginActivity.onRequestPermissionsResult, completes that request. If the permission is denied
 * and the system won't show a rationale, a non-cancelable dialog offers the app settings or closes
 * the login screen.
 */
package com.ps.godana.activity.login;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beginning.duit.R;

import permissions.dispatcher.PermissionUtils;

final class LoginActivityPermissionsDispatcher {
  /**
   * Request code that ties the system's answer back to this request; results carrying any other
   * code are ignored.
   */
  private static final int REQUEST_LOGIN = 8;
  private static final String[] PERMISSION_LOGIN = new String[] {"android.permission.READ_PHONE_STATE"};

  private LoginActivityPermissionsDispatcher() { }

  static void requestLoginWithPermissionCheck(LoginActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOGIN)) {
      target.doLogin();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_LOGIN, REQUEST_LOGIN);
    }
  }

  static void onLoginPermissionResult(LoginActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_LOGIN: {
        // doLogin runs only when verifyPermissions accepts the grant results. A denial for which a
        // rationale can still be shown does nothing, so the user has to tap login again.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.doLogin();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOGIN)) {
              new MaterialDialog.Builder(target)
                      .title(R.string.qx_apply)
                      .content(R.string.qx_login)
                      .cancelable(false)
                      .positiveText(R.string.qx_yes)
                      .negativeText(R.string.qx_no)
                      .onPositive(new MaterialDialog.SingleButtonCallback() {
                          @Override
                          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                              ds.godana.util.AppUtils.startAppSettings(target);
                          }
                      })
                      .onNegative(new MaterialDialog.SingleButtonCallback() {
                          @Override
                          public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                              target.finish();
                          }
                      })
                      .show();
          }
        }
        break;
      }
      default:
        break;
    }
  }
}
