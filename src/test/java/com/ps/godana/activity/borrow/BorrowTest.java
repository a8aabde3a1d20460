/*
 * Exercises the borrow tab on MainActivity and BorrowOrderActivity against the stub, reading
 * labels by view id and the activities each tap starts. The order test chains the two screens: it
 * places an order, then builds a fresh MainActivity whose borrow tab shows that order as unpaid. A
 * second order is then refused by the server. Permission handling is driven by hand: the test
 * denies the five permissions, reads the request the activity made and feeds back results. It
 * switches the package manager's rationale flag to reach the toast and the settings dialog.
 */
package com.ps.godana.activity.borrow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.beginning.duit.R;
import com.ps.godana.App;
import com.ps.godana.Stub;
import com.ps.godana.activity.H5Activity;
import com.ps.godana.activity.MainActivity;
import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.activity.order.OrderRepaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The borrow tab and the borrow order, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class BorrowTest {

    /**
     * These five permissions are granted or denied together for the order screen.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS};
    private final Application app = (Application) App.getAppContext();

    @Before
    public void setUp() throws Exception {
        Stub.up();
    }

    private static void tap(View view) {
        view.performClick();
        // Unlike the tap helpers in the other test classes, this one does not advance the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent next(Activity a, int id) {
        tap(a.findViewById(id));
        // Removes and returns the intent the tap started, or null if it started none.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private BorrowOrderActivity order(int productId) {
        // productId travels as an int extra, the same extra the borrow tab sets.
        return Robolectric.buildActivity(BorrowOrderActivity.class, new Intent(app, BorrowOrderActivity.class)
                .putExtra("productId", productId)).setup().get();
    }

    @Test
    public void borrowTabOffersTheLoansAndOpensWhatItShows() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the amount options and the notice load from the server, so the test waits for both.
        Stub.await(() -> text(a, R.id.rb_borrow_amount2).equals("Rp2,000,000") && !text(a, R.id.tv_borrow_notify).isEmpty());
        assertEquals("New cycles", text(a, R.id.tv_borrow_notify));
        // Rp900,000 is the received amount for the default choice; picking the second amount and
        // cycle changes it to Rp1,760,000.
        assertEquals("Rp900,000", text(a, R.id.tv_borrow_accout_money));
        a.findViewById(R.id.rb_borrow_amount2).performClick();
        a.findViewById(R.id.rb_borrow_cycle2).performClick();
        assertEquals("Rp1,760,000", text(a, R.id.tv_borrow_accout_money));
        // Logged out, borrowing opens login.
        assertEquals(LoginActivity.class.getName(), next(a, R.id.btn_borrow).getComponent().getClassName());
        assertEquals(MsgActivity.class.getName(), next(a, R.id.fl_borrow_news).getComponent().getClassName());
        assertEquals(H5Activity.class.getName(), next(a, R.id.iv_borrow_ads).getComponent().getClassName());
        tap(a.findViewById(R.id.iv_borrew_ads_cancel));
        assertEquals(View.GONE, a.findViewById(R.id.fl_ads_float).getVisibility());

        Stub.userLoggedIn();
        // Logged in, with the second amount and cycle still chosen, the order screen gets
        // productId 4.
        Intent borrow = next(a, R.id.btn_borrow);
        assertEquals(BorrowOrderActivity.class.getName(), borrow.getComponent().getClassName());
        assertEquals(4, borrow.getIntExtra("productId", 0));
    }

    @Test
    public void placesTheOrderThatTheBorrowTabThenShowsForRepayment() throws Exception {
        Stub.userLoggedIn();
        Stub.call("bank/bind", Stub.sid(), "bankId", 1, "bankAccount", "1234567890");
        shadowOf(app).grantPermissions(PERMISSIONS);
        BorrowOrderActivity a = order(1);
        // Product 1 quotes Rp1,000,000, of which Rp900,000 is received, at a daily rate of 0.1%.
        Stub.await(() -> text(a, R.id.tv_borrow_order_amount).equals("Rp1,000,000"));
        assertEquals("Rp900,000", text(a, R.id.tv_borrow_order_account_amount));
        assertEquals("0.1%", text(a, R.id.tv_borrow_order_day_rate));
        assertEquals(BankCardActivity.class.getName(), next(a, R.id.ll_borrow_order_acount).getComponent().getClassName());
        assertEquals(H5Activity.class.getName(), next(a, R.id.tv_borrow_order_loan_agreement).getComponent().getClassName());

        // Without the agreement checked, the order is refused with a toast.
        tap(a.btnBorrowOrder);
        assertEquals(a.getString(R.string.borrow_order_agree), ShadowToast.getTextOfLatestToast());
        a.cbBorrowAgreement.setChecked(true);
        tap(a.btnBorrowOrder);
        // Finishing shows the server took the order.
        Stub.await(a::isFinishing);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh MainActivity reads the new order; its status line reads Unpaid and opens
        // repayment.
        Stub.await(() -> text(main, R.id.tv_borrow_status).equals("Unpaid"));
        Intent repay = next(main, R.id.tv_borrow_status);
        assertEquals(OrderRepaymentActivity.class.getName(), repay.getComponent().getClassName());
        // The server holds exactly one order.
        assertEquals(1, Stub.call("order/list", Stub.sid()).getJSONArray("data").size());

        BorrowOrderActivity second = order(2);
        second.cbBorrowAgreement.setChecked(true);
        tap(second.btnBorrowOrder);
        // The server refuses a second order while the first is unpaid, and the screen stays open.
        Stub.await(() -> "You have an unpaid order".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!second.isFinishing());
    }

    @Test
    public void permissionsRefusedStopTheQuoteAndTheOrder() throws Exception {
        Stub.userLoggedIn();
        shadowOf(app).denyPermissions(PERMISSIONS);
        BorrowOrderActivity a = order(1);
        // The order screen asks for the permissions as soon as it starts.
        int code = shadowOf(a).getLastRequestedPermission().requestCode;
        a.onRequestPermissionsResult(code, PERMISSIONS, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(a.getString(R.string.qx_auth), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        BorrowOrderActivity b = order(1);
        b.cbBorrowAgreement.setChecked(true);
        tap(b.btnBorrowOrder);
        // The code and permissions are taken from the latest request, the one the order tap made.
        code = shadowOf(b).getLastRequestedPermission().requestCode;
        String[] asked = shadowOf(b).getLastRequestedPermission().requestedPermissions;
        // With the rationale flag set for READ_CONTACTS, a denial shows the qx_auth toast.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        // Resetting toasts makes sure the toast checked comes from this result and not from the
        // first screen.
        ShadowToast.reset();
        b.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(b.getString(R.string.qx_auth), ShadowToast.getTextOfLatestToast());

        // With the flag cleared, the same denial opens a dialog whose positive button goes to the
        // app's details settings, and the screen stays open.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, false);
        b.onRequestPermissionsResult(code, asked, new int[]{PackageManager.PERMISSION_DENIED});
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(b).getNextStartedActivity().getAction());
        assertTrue(!b.isFinishing());
    }
}
