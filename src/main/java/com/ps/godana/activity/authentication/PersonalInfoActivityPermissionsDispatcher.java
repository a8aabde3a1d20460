/*
 * Guards PersonalInfoActivity.openCityPicker behind the fine and coarse location permissions. If
 * both are already held, it calls the method at once. Otherwise it asks for them under request
 * code 9 and waits for the activity to forward the permission result. When the permissions are
 * refused and no rationale is to be shown, it offers a dialog that opens the app's system settings
 * page.
 */
package com.ps.godana.activity.authentication;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beginning.duit.R;

import permissions.dispatcher.PermissionUtils;

final class PersonalInfoActivityPermissionsDispatcher {
  private static final int REQUEST_OPENPICKCITY = 9;
  private static final String[] PERMISSION_OPENPICKCITY = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  /**
   * Only static helpers; no instances are created.
   */
  private PersonalInfoActivityPermissionsDispatcher() {
  }

  /**
   * Either runs openCityPicker immediately or starts the system permission request; the outcome
   * returns through onPermissionResult.
   */
  static void showOpenCityPickerWithPermissionCheck(PersonalInfoActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_OPENPICKCITY)) {
      target.openCityPicker();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_OPENPICKCITY, REQUEST_OPENPICKCITY);
    }
  }

  static void onPermissionResult(final PersonalInfoActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_OPENPICKCITY:
        // Every requested permission must be granted before the picker opens.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.openCityPicker();
        } else {
          // When a rationale should be shown, the denial is dropped silently, and the user can tap
          // the residence field again to be asked again.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_OPENPICKCITY)) {
            // Permission permanently denied: offer to open the app's settings page
            new MaterialDialog.Builder(target)
                .title(R.string.qx_apply)
                .content(R.string.qx_map)
                .cancelable(false)
                .positiveText(R.string.qx_yes)
                .negativeText(R.string.qx_no)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    target.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + target.getPackageName())));
                  }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                  @Override
                  public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                  }
                })
                .show();
          }
        }
        break;
      // Results for other request codes are ignored here.
      default:
        break;
    }
  }
}
