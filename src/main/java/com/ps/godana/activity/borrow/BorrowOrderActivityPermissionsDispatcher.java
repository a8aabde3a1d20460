/*
 * Runs two BorrowOrderActivity actions, loading order info and submitting an order, only after the
 * runtime permissions each one needs are granted. Each ...WithPermissionCheck method runs its
 * action at once when every permission in its set is already held. Otherwise it asks the system
 * for the set under that action's request code. The activity must pass its permission result to
 * onRequestPermissionsResult, which uses the code to pick the action and then either runs it or
 * handles the denial.
 */
package com.ps.godana.activity.borrow;

import android.support.v4.app.ActivityCompat;

import com.beginning.duit.R;
import com.ps.godana.util.T;

import permissions.dispatcher.PermissionUtils;

final class BorrowOrderActivityPermissionsDispatcher {
    /**
     * Permissions for loading order info; each one must be granted before getOrderInfo runs.
     */
    private static final String[] PERMISSION_GETORDERINFO = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Permissions for submitting; this set adds contact access and leaves out storage.
     */
    private static final String[] PERMISSION_SUBMITORDER = {"android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE"};
    /**
     * The request codes tell the two result paths apart; they must differ from any other code the
     * activity uses.
     */
    private static final int REQUEST_GETORDERINFO = 5;
    private static final int REQUEST_SUBMITORDER = 6;

    private BorrowOrderActivityPermissionsDispatcher() {
    }

    static void submitOrderWithPermissionCheck(BorrowOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SUBMITORDER)) {
            target.submitOrder();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SUBMITORDER, REQUEST_SUBMITORDER);
        }
    }

    /**
     * An unknown requestCode is ignored. Denying the order-info set shows a toast and closes the
     * activity, so the screen never runs without that data.
     */
    static void onRequestPermissionsResult(BorrowOrderActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_GETORDERINFO:
                if (!PermissionUtils.verifyPermissions(grantResults)) {
                    PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_GETORDERINFO);
                    T.showShort(target.getString(R.string.qx_auth));
                    target.finish();
                    return;
                }
                target.getOrderInfo();
                return;
            case REQUEST_SUBMITORDER:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.submitOrder();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SUBMITORDER)) {
                    target.onSubmitOrderNeverAskAgain();
                } else {
                    target.onSubmitOrderDenied();
                }
            default:
                return;
        }
    }

    static void getOrderInfoWithPermissionCheck(BorrowOrderActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_GETORDERINFO)) {
            target.getOrderInfo();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_GETORDERINFO, REQUEST_GETORDERINFO);
        }
    }
}
