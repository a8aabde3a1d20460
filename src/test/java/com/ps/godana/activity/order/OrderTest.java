/*
 * Robolectric tests of the orders list and the order details screen, driving real activities
 * against data set up through Stub calls. Before each test, setUp logs a user in and binds a bank
 * account, and placeOrder creates an order whose number later checks look for. The find helper
 * walks a view tree to reach rows, footers and the RecyclerView and SwipeRefreshLayout inside the
 * list. Several tests call activity callbacks or the refresh listener directly, then poll with
 * Stub.await until the screen shows the result.
 */
package com.ps.godana.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.beginning.duit.R;
import com.ps.godana.Stub;
import com.ps.godana.activity.H5Activity;
import com.ps.godana.bean.Apii.Header;
import com.ps.godana.bean.OrderBean;
import com.ps.godana.bean.OrderDetailBean;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * My orders and order details, against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() throws Exception {
        Stub.up();
        Stub.userLoggedIn();
        // The account number bound here is the one showsDetailsAndOpensAgreement expects to see in
        // the bank row.
        Stub.call("bank/bind", Stub.sid(), "bankId", 1, "bankAccount", "1234567890");
    }

    /**
     * Orders product 1 and returns the order number from the response's data object; RepaymentTest
     * uses it too.
     */
    static String placeOrder() throws Exception {
        return Stub.call("loan/order", Stub.sid(), "productId", 1).getJSONObject("data").getString("orderNo");
    }

    /**
     * The first view of the type under root, or the first shown TextView with the text.
     */
    static <T extends View> T find(View root, Class<T> type, String text) {
        // This is a pre-order, depth-first search. A node matches when it is of the type and, if
        // text is given, is shown and has exactly that text. Because of the cast, a non-null text
        // only works when type is TextView or a subclass; any other type throws ClassCastException
        // at its first instance. With null text the shown check is skipped, so hidden views match
        // too.
        if (type.isInstance(root) && (text == null || root.isShown() && text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        // Children are searched in index order and the first match wins; a leaf that does not
        // match gives null.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsOrdersAndOpensDetails() throws Exception {
        String orderNo = placeOrder();
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The row's order_status view exists only once the first page has loaded and a row is
        // bound, so this waits for the list call.
        Stub.await(() -> activity.findViewById(R.id.order_status) != null);
        assertEquals("Unpaid", ((TextView) activity.findViewById(R.id.order_status)).getText().toString());
        assertEquals("1,007,000.00", ((TextView) activity.findViewById(R.id.payable)).getText().toString());
        ((View) activity.findViewById(R.id.payable).getParent()).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(orderNo, details.getStringExtra("orderNo"));
    }

    /**
     * 20 orders a page: scrolling to the end loads the last page and the list ends; pulling to
     * refresh loads page 1 again.
     */
    @Test
    public void pagesToTheEndAndRefreshes() throws Exception {
        // There are 21 orders, one more than a page of 20, so a second page holds exactly one.
        // Each order is paid through repay/code and repay/callback before the next is placed.
        for (int i = 0; i < 21; i++) {
            String code = Stub.call("repay/code", Stub.sid(), "orderNo", placeOrder(), "payType", "BNI")
                    .getJSONObject("data").getString("paymentCode");
            Stub.call("repay/callback", null, "paymentCode", code);
        }
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Stub.await(() -> activity.orderBeanList.size() == 20);
        RecyclerView list = find(activity.rvOrder, RecyclerView.class, null);
        // With 20 items the adapter's footer sits at position 20; scrolling it into view binds it,
        // and that asks for the next page.
        list.scrollToPosition(20);
        Stub.await(() -> activity.orderBeanList.size() == 21);
        // After page 2 adds its single order, the footer moves to position 21. It must read "No
        // more", and the page index must stay at 2.
        list.scrollToPosition(21);
        Stub.await(() -> find(activity.rvOrder, TextView.class, "No more") != null);
        assertEquals(2, activity.getPageIndex());

        String newest = placeOrder();
        SwipeRefreshLayout refresh = find(activity.rvOrder, SwipeRefreshLayout.class, null);
        // SwipeRefreshLayout keeps its listener in the private field mListener; calling it runs
        // the activity's refresh as a pull would, without a gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // getItemCount is checked first because getItem(0) throws on an empty list; after the
        // refresh, the newest order must come first.
        Stub.await(() -> activity.adapter.getItemCount() > 0 && newest.equals(activity.adapter.getItem(0).getOrderNo()));
    }

    /**
     * A pull without network stops its indicator. An order not yet lent, as the server sends one
     * under review, shows no loan or repayment date in the list or in its details.
     */
    @Test
    public void refreshWithoutNetworkStopsAndAnOrderNotYetLentHasNoDates() throws Exception {
        placeOrder();
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        Stub.await(() -> activity.findViewById(R.id.order_status) != null);
        Stub.offline(activity.mPresenter, true);
        SwipeRefreshLayout refresh = find(activity.rvOrder, SwipeRefreshLayout.class, null);
        // Calling the listener directly does not start the indicator, so it is turned on by hand;
        // the await then shows that the failed refresh turns it off.
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        Stub.await(() -> !refresh.isRefreshing());

        // SupportNonPublicField lets fastjson fill the bean's non-public fields; this header gives
        // page index 1 and count 1.
        Header onePage = JSON.parseObject("{\"page\":{\"index\":1,\"count\":1}}", Header.class, Feature.SupportNonPublicField);
        // Feeds one order the way a response would arrive, with only a status description and an
        // apply date, so its loan and repayment date fields stay unset.
        activity.getOrderSuccess(Collections.singletonList(JSON.parseObject("{\"statusDescription\":\"Under review\","
                + "\"applyDate\":\"2026-12-17 10:00:00\"}", OrderBean.class, Feature.SupportNonPublicField)), onePage);
        Stub.await(() -> find(activity.rvOrder, TextView.class, "Under review") != null);
        // The row for that order must leave both date fields blank rather than show a formatted
        // missing date.
        assertEquals("", ((TextView) activity.findViewById(R.id.loan_date)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.should_repayment_date)).getText().toString());
        // Built without an orderNo extra; the callback below supplies the data instead, here an
        // empty OrderDetailBean.
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class).setup().get();
        details.getOrderDetailSuccess(new OrderDetailBean(), onePage);
        assertEquals("", details.tvOrderDetailRepaymentTime.getText().toString());
    }

    @Test
    public void showsEmptyViewWithoutOrders() throws Exception {
        OrderActivity activity = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // No order is placed in this test, so the first page is empty and the list's empty view
        // must appear.
        Stub.await(() -> find(activity.rvOrder, TextView.class, "Nothing here yet") != null);
    }

    @Test
    public void showsDetailsAndOpensAgreement() throws Exception {
        String orderNo = placeOrder();
        OrderDetailsActivity activity = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderNo", orderNo)).setup().get();
        // Waits for the details call to fill the amount before any field is read.
        Stub.await(() -> activity.tvOrderDetailAmount.length() > 0);
        assertEquals("1,007,000", activity.tvOrderDetailAmount.getText().toString());
        // The amount and bank rows are composite views, so their values are looked up among their
        // shown child TextViews.
        assertTrue(find(activity.stvOrderDetailAccountAmount, TextView.class, "Rp900,000") != null);
        assertTrue(find(activity.stvOrderDetailBank, TextView.class, "BNI(1234567890)") != null);

        activity.tvOrderDetailLoanAgreement.performClick();
        // Robolectric does not start the next activity, so the H5 page is built from the intent
        // the click recorded.
        H5Activity page = Robolectric.buildActivity(H5Activity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("Loan agreement", ((TextView) page.findViewById(R.id.title)).getText().toString());
        assertEquals("http://contract.lender.example/contract.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
