/*
 * Drives the main screen under Robolectric, switching tabs by clicking their radio buttons and
 * checking which fragment each tag shows and which activity each row starts. Every test starts
 * from Stub.up in setUp. A test that needs a logged-in user calls Stub.userLoggedIn and then
 * builds a fresh MainActivity, so the screen is created with the login already in place. Clicks
 * are followed by an idle of the main looper so that posted work finishes before the assertions,
 * and opens takes one entry from the started-activity queue for each tap. The My tab's coupon
 * count and the coupon list both expect two coupons for a newly logged-in user.
 */
package com.ps.godana.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beginning.duit.R;
import com.ps.godana.App;
import com.ps.godana.Stub;
import com.ps.godana.activity.authentication.BankCardActivity;
import com.ps.godana.activity.authentication.EmergencyContactActivity;
import com.ps.godana.activity.authentication.PersonalInfoActivity;
import com.ps.godana.activity.coupon.CashCouponActivity;
import com.ps.godana.activity.coupon.CouponActivity;
import com.ps.godana.activity.coupon.InviteFriendsActivity;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.activity.my.FeedbackActivity;
import com.ps.godana.activity.my.HelpActivity;
import com.ps.godana.activity.my.SetUpActivity;
import com.ps.godana.activity.order.OrderActivity;
import com.ps.godana.util.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen and its authentication and My tabs, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() throws Exception {
        Stub.up();
    }

    private static MainActivity main() {
        // setup drives the activity through create, start and resume, so its tabs and views exist
        // when the test reads them.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Fragment tab(MainActivity a, String tag) {
        // Tabs are found by fragment tag, so a tag the activity never added answers null and the
        // caller's isVisible or isHidden check throws.
        return a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Taps the view and answers the name of the screen it opened.
     */
    private static String opens(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper lets the work posted by the click run before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a series of taps on one
        // activity each read their own intent; a tap that starts nothing leaves null and
        // getComponent fails the test.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensOnTheBorrowTabAndReusesATabThatComesBack() {
        MainActivity a = main();
        Fragment borrow = tab(a, "FRAGMENT_BORROW");
        // The borrow tab is the one shown right after setup.
        assertTrue(borrow.isVisible());
        a.findViewById(R.id.rb_main_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tab(a, "FRAGMENT_MY").isVisible());
        assertTrue(borrow.isHidden());
        // Auth and borrow are clicked back to back with a single idle after both, and the auth
        // fragment must still have been added, since its tag is found hidden below.
        a.findViewById(R.id.rb_main_auth).performClick();
        a.findViewById(R.id.rb_main_borrow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame proves the borrow fragment was shown again rather than replaced by a new
        // instance.
        assertSame(borrow, tab(a, "FRAGMENT_BORROW"));
        assertTrue(borrow.isVisible() && tab(a, "FRAGMENT_AUTH").isHidden() && tab(a, "FRAGMENT_MY").isHidden());
    }

    @Test
    public void authenticationTabShowsTheStepsDoneAndOpensThemOrLogin() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.rb_main_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, the personal step sends the user to login instead of the form.
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.tv_auth_personal));

        Stub.userLoggedIn();
        // Status 4 is the value AuthenticationStepsTest sees after the contact step; with it the
        // contact label ends with the done text and the bank label with the to-do text.
        SPutils.put(App.getAppContext(), "status", 4);
        // A new activity is built so the tab is created after the login and status are set.
        a = main();
        a.findViewById(R.id.rb_main_auth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String done = a.getString(R.string.auth_done);
        assertTrue(((TextView) a.findViewById(R.id.tv_auth_contact)).getText().toString().endsWith(done));
        assertTrue(((TextView) a.findViewById(R.id.tv_auth_bank)).getText().toString().endsWith(a.getString(R.string.auth_todo)));
        assertEquals(PersonalInfoActivity.class.getName(), opens(a, R.id.tv_auth_personal));
        assertEquals(EmergencyContactActivity.class.getName(), opens(a, R.id.tv_auth_contact));
        assertEquals(BankCardActivity.class.getName(), opens(a, R.id.tv_auth_bank));
    }

    @Test
    public void myTabShowsTheUserAndOpensEachScreen() throws Exception {
        MainActivity a = main();
        a.findViewById(R.id.rb_main_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logged out, the name row shows the login prompt and tapping it opens login.
        assertEquals(a.getString(R.string.my_login), ((TextView) a.findViewById(R.id.tv_my_user_name)).getText().toString());
        assertEquals(LoginActivity.class.getName(), opens(a, R.id.tv_my_user_name));

        String phone = Stub.userLoggedIn();
        a = main();
        a.findViewById(R.id.rb_main_my).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView coupons = a.findViewById(R.id.tv_my_coupon_num);
        // The coupon count arrives from the stub server after the tab opens, so the test waits for
        // it before reading the other fields.
        Stub.await(() -> "2".equals(coupons.getText().toString()));
        assertEquals(phone, ((TextView) a.findViewById(R.id.tv_my_user_name)).getText().toString());
        assertEquals("Rp0", ((TextView) a.findViewById(R.id.tv_my_cash_money)).getText().toString());
        // rows and screens are paired by index, so both arrays must keep the same length and
        // order; for example rows[6], the coupon block, must open screens[6], CouponActivity.
        int[] rows = {R.id.stv_my_order, R.id.stv_my_bank_account, R.id.stv_my_invite_friends, R.id.stv_my_help_center,
                R.id.stv_my_feedback, R.id.stv_my_set_up, R.id.ll_my_coupon, R.id.ll_my_cash_coupon};
        Class<?>[] screens = {OrderActivity.class, BankCardActivity.class, InviteFriendsActivity.class, HelpActivity.class,
                FeedbackActivity.class, SetUpActivity.class, CouponActivity.class, CashCouponActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), opens(a, rows[i]));
        }
    }

    @Test
    public void couponsListsTheUsersCoupons() throws Exception {
        Stub.userLoggedIn();
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_coupon);
        // The adapter is set only when the coupon list arrives, so a non-null adapter is the
        // signal to go on.
        Stub.await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is inflated straight from the adapter, which lets the test read its amount without
        // laying out the list.
        TextView interest = list.getAdapter().getView(1, null, list).findViewById(R.id.tv_item_coupon_cash_amount);
        assertEquals("50%", interest.getText().toString());
        // With coupons present, the empty-list message stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.tv_coupon_empty).getVisibility());
    }
}
