/*
 * Robolectric tests of paying an order: the repayment screen, the screen that picks a repayment
 * channel and coupon, and the first repayment step page. Each test starts from a logged-in user
 * with a bound bank account and one fresh order. Screens that pass results to each other are built
 * separately and joined by hand: the recorded start intent goes forward and the recorded result
 * comes back. The tap helper drains the main looper after each click, so work posted by the click
 * has run before the asserts.
 */
package com.ps.godana.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.ps.godana.Stub;
import com.ps.godana.bean.option.OptionRepayMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Order repayment, the repayment method and the repayment steps, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {

    /**
     * The order placed in setUp, new for each test.
     */
    private String orderNo;

    @Before
    public void setUp() throws Exception {
        Stub.up();
        Stub.userLoggedIn();
        Stub.call("bank/bind", Stub.sid(), "bankId", 1, "bankAccount", "1234567890");
        orderNo = OrderTest.placeOrder();
    }

    private static void tap(View view) {
        view.performClick();
        // Runs the tasks the click posted to the main looper, so toasts, finishing or a started
        // activity are in place for the next assert.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(ListView list, int position) {
        // The row view is taken by child index, so position must be among the rows currently laid
        // out, counted from the first visible one; the id passed is the position.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    private static RepayMethodActivity methodScreen(Intent intent) throws Exception {
        RepayMethodActivity activity = Robolectric.buildActivity(RepayMethodActivity.class, intent).setup().get();
        // Three method rows mean the channel list has loaded and been laid out, so pick can find
        // its children.
        Stub.await(() -> activity.lvRepayMethod.getChildCount() == 3);
        return activity;
    }

    @Test
    public void repaysWithTheChosenMethod() throws Exception {
        OrderRepaymentActivity activity = Robolectric.buildActivity(OrderRepaymentActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        Stub.await(() -> activity.tvOrderRepaymentMoney.length() > 0);
        assertEquals("1,007,000", activity.tvOrderRepaymentMoney.getText().toString());

        tap(activity.btnChangeRepayment);
        // The repayment screen started the method screen; that intent is kept so the result can be
        // delivered against it.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        RepayMethodActivity method = methodScreen(choose);
        pick(method.lvRepayMethod, 0);
        tap(method.btnRepayMethod);
        // Robolectric does not carry results between activities, so the method screen's result
        // code and intent are handed back by hand.
        shadowOf(activity).receiveResult(choose, shadowOf(method).getResultCode(), shadowOf(method).getResultIntent());
        assertEquals("BNI Virtual Account", activity.tvOrderPayMethod.getText().toString());
        // No coupon was picked, so the coupon line reads "No coupon".
        assertEquals("No coupon", activity.tvOrderDetailCoupon.getText().toString());

        tap(activity.btnConfirRepayment);
        // The code block appears only after confirming returns a payment code, and its expiry text
        // must be filled as well.
        Stub.await(() -> activity.llRepaymentCode.isShown());
        assertTrue(activity.tvOrderRepaymentOverTime.length() > 0);
        // The code shown is the order's: paying it pays the order off.
        Stub.call("repay/callback", null, "paymentCode", activity.tvOrderRepaymentCode.getText().toString());
        assertEquals(2, Stub.call("order/detail", Stub.sid(), "orderNo", orderNo).getJSONObject("data").getIntValue("status"));

        tap(activity.tvOrderRepaymentStep);
        assertEquals(RepayStep1DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Confirming without a channel is refused; then a channel and a coupon go back to the caller.
     */
    @Test
    public void choosesChannelAndCoupon() throws Exception {
        // The first coupon the list call returns is the one expected back in the result.
        int couponId = Stub.call("coupon/list", Stub.sid(), "type", 99).getJSONArray("data").getJSONObject(0).getIntValue("id");
        RepayMethodActivity activity = methodScreen(new Intent());
        Stub.await(() -> activity.couponBeanList.size() == 2);
        // No channel is picked yet, so confirming must only show the toast and leave the screen
        // open.
        tap(activity.btnRepayMethod);
        assertEquals("Choose a repayment method", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        pick(activity.lvRepayMethod, 1);
        // Row 1 is the MANDIRI channel checked below; tapping this row shows the coupon list.
        tap(activity.llRepaymentMethod5);
        assertTrue(activity.lvRepayCoupon.isShown());
        pick(activity.lvRepayCoupon, 0);
        tap(activity.btnRepayMethod);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("MANDIRI", ((OptionRepayMethod) result.getSerializableExtra("repayOpt")).getOptionValue());
        // getIntExtra falls back to 0, so a missing couponId fails this check unless the coupon's
        // id is 0.
        assertEquals(couponId, result.getIntExtra("couponId", 0));
    }

    /**
     * A coupon held for a payment code already made is the only one offered: chosen and locked.
     */
    @Test
    public void locksTheHeldCoupon() throws Exception {
        JSONObject coupon = Stub.call("coupon/list", Stub.sid(), "type", 99).getJSONArray("data").getJSONObject(0);
        // A payment code made with this coupon holds the coupon for the order.
        Stub.call("repay/code", Stub.sid(), "orderNo", orderNo, "payType", "BNI", "couponId", coupon.getIntValue("id"));
        RepayMethodActivity activity = methodScreen(new Intent());
        // The screen checks the held coupon by itself; the checkbox and the coupon row must then
        // not be clickable, so the coupon cannot be changed.
        Stub.await(() -> activity.cbRepayCoupon.isChecked());
        assertFalse(activity.cbRepayCoupon.isClickable());
        assertFalse(activity.llRepaymentMethod5.isClickable());

        pick(activity.lvRepayMethod, 0);
        tap(activity.btnRepayMethod);
        // Even though no coupon was picked by hand, the result carries the held coupon's id.
        assertEquals(coupon.getIntValue("id"), shadowOf(activity).getResultIntent().getIntExtra("couponId", 0));
    }

    @Test
    public void stepsOpenWithTheirTitle() {
        // Built with no extras, the first step screen shows the BNI title, and tapping its left
        // icon closes it.
        RepayStep1DetailActivity activity = Robolectric.buildActivity(RepayStep1DetailActivity.class).setup().get();
        assertEquals("BNI Virtual Account", activity.title.getText().toString());
        tap(activity.leftIcon);
        assertTrue(activity.isFinishing());
    }
}
