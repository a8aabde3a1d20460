/*
 * Builds the account screens with Robolectric, drives them by typing into their fields and
 * clicking their views, and checks the results against the shared stub server. Each test first
 * calls Stub.up, which starts the server at most once per JVM and resets tap debouncing.
 * Stub.await then runs the main looper until a condition on the screen holds. Screens are checked
 * by their visible texts gathered in view-tree order, and requests are checked by counting the
 * server's log lines per route. Server state lasts across tests, so each test makes fresh phone
 * numbers instead of reusing one.
 */
package com.ps.godana;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.beginning.duit.R;
import com.ps.godana.activity.borrow.MsgActivity;
import com.ps.godana.activity.coupon.CashCouponActivity;
import com.ps.godana.bean.Apii;
import com.ps.godana.bean.NewsBean;
import com.ps.godana.activity.coupon.InviteFriendsActivity;
import com.ps.godana.activity.coupon.WithdrawProgressActivity;
import com.ps.godana.activity.login.RegisterActivity;
import com.ps.godana.activity.my.FeedbackActivity;
import com.ps.godana.activity.my.HelpActivity;
import com.ps.godana.activity.my.SetUpActivity;
import com.ps.godana.util.SPutils;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The messages, register and the My tab's screens, driven through their views against the stub
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Runs before every test because the debounce reset has to be repeated each time, even though
     * the server itself starts only once.
     */
    @Before
    public void setUp() throws Exception {
        Stub.up();
    }

    /** The visible texts of the screen, joined by "|". */
    private static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Starting at the decor view includes the title bar, which is why "Messages|" leads the
        // text in the message tests.
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not visible hides its whole subtree, so neither its text nor its
        // children's texts are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Every TextView, including buttons, adds its text and a "|", so an empty text shows
            // up as "||".
            out.append(((TextView) view).getText()).append('|');
        }
        // A view that is not a group runs no iterations, and children are visited in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Counts the server's log lines for one route, locking the shared log list while it iterates,
     * as Stub.code does.
     */
    private static int logged(String path) {
        int n = 0;
        synchronized (stubserver.StubServer.LOG) {
            for (String line : stubserver.StubServer.LOG) {
                // Matching the path followed by a space keeps "news/list" from also counting a
                // longer route that begins with the same text.
                n += line.startsWith(path + " ") ? 1 : 0;
            }
        }
        return n;
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        // Clearing the last toast first means getTextOfLatestToast afterwards is null unless this
        // tap raised one.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
    }

    /**
     * The 2000dp-tall screen lets all 8 rows and the footer be laid out at once, since a
     * RecyclerView creates only the rows that fit.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void messagesShowTheirOnePageAndRefresh() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        Stub.await(() -> shown(activity).contains("No more"));
        // The 8 seed messages (title, time, content) fit on page 1 (20 a page).
        String first = shown(activity);
        // The expected text is the title, then 8 groups of title, a time starting with four digits
        // and content, then the "No more" footer.
        assertTrue(first, first.matches("(?s)Messages\\|([^|]+\\|\\d{4}-[^|]+\\|[^|]+\\|){8}No more\\|"));
        int requests = logged("news/list");
        // A pull on the list (its end: the refresh listener; the pull's animation doesn't run here)
        // loads page 1 again in place of the rows shown.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) ((ViewGroup) activity.findViewById(R.id.rv_news)).getChildAt(0);
        // setRefreshing does not call the refresh listener, so the test fetches the private
        // listener and calls onRefresh itself.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The activity turns the indicator off once the reload has been answered.
        Stub.await(() -> !pull.isRefreshing());
        assertEquals(requests + 1, logged("news/list"));
        // The same texts as before, not 16 rows, show that page 1 replaced the old rows instead of
        // being appended to them.
        assertEquals(first, shown(activity));
    }

    /**
     * Without network a pull stops its indicator, and a later page that fails shows the error
     * footer and is asked for again on a tap there, not before.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void messagesWithoutNetworkAskForAFailedPageAgainOnATap() throws Exception {
        MsgActivity activity = Robolectric.buildActivity(MsgActivity.class).setup().get();
        Stub.await(() -> shown(activity).contains("No more"));
        Object presenter = ReflectionHelpers.getField(activity, "mPresenter");
        // From here on, every call through the presenter's service fails with an IOException and
        // is counted in OFFLINE_CALLS.
        Stub.offline(presenter, true);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) ((ViewGroup) activity.findViewById(R.id.rv_news)).getChildAt(0);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
        // The indicator also stops when the refresh fails.
        Stub.await(() -> !pull.isRefreshing());

        // The first of two pages, as the server sends it; page 2 then fails.
        activity.getNewsSuccess(Collections.singletonList(JSON.parseObject("{\"title\":\"t\"}", NewsBean.class,
                Feature.SupportNonPublicField)), JSON.parseObject("{\"page\":{\"index\":1,\"count\":2}}",
                Apii.Header.class, Feature.SupportNonPublicField));
        // A header with index 1 and count 2 tells the list that more pages exist, so it asks for
        // page 2, which fails offline and shows the error footer.
        Stub.await(() -> shown(activity).endsWith("Failed to load|"));
        // Idling the looper, pausing and idling again leaves the count unchanged, which shows the
        // failed page is not retried on its own.
        int calls = Stub.OFFLINE_CALLS.get();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(calls, Stub.OFFLINE_CALLS.get());
        // The page index stays at 1 because page 2 never arrived.
        assertEquals(1, activity.getPageIndex());

        Stub.offline(presenter, false);
        RecyclerView list = (RecyclerView) pull.getChildAt(0);
        // The last child of the list is the error footer, and clicking it asks for page 2 again
        // over the restored network.
        list.getChildAt(list.getChildCount() - 1).performClick();
        int requests = logged("news/list");
        Stub.await(() -> logged("news/list") > requests);
        assertEquals(2, activity.getPageIndex());
    }

    /** Registers on the screen; the code is the one the server sent unless given. */
    private static RegisterActivity register(String phone, String code, String inviter) throws Exception {
        // Fills in and submits the form the way a user does: the phone first, then the send-code
        // tap, then the code, the password "pw1" and the inviter.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.et_register_phone, phone);
        tap(activity, R.id.tv_register_send_code);
        TextView send = activity.findViewById(R.id.tv_register_send_code);
        // The "60s" countdown appears only after the code request succeeded, and during it the
        // send button is not clickable.
        Stub.await(() -> send.getText().toString().equals("60s"));
        assertFalse(send.isClickable());
        type(activity, R.id.et_register_code, code != null ? code : Stub.code(phone));
        type(activity, R.id.et_register_pwd, "pw1");
        type(activity, R.id.et_register_inviter, inviter);
        tap(activity, R.id.btn_register);
        // The wait ends either when success closes the screen or when a failure raises a toast.
        Stub.await(() -> activity.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return activity;
    }

    @Test
    public void registersThenLogsIn() throws Exception {
        String phone = Stub.newPhone();
        assertTrue(register(phone, null, "").isFinishing());
        assertEquals("Registered, please log in", ShadowToast.getTextOfLatestToast());
        // A header code of 0 means the server accepted a login with the password set on the
        // screen.
        assertEquals(0, Stub.call("user/login", null, "phone", phone, "password", "pw1")
                .getJSONObject("header").getIntValue("code"));
    }

    @Test
    public void registerRefusesEmptyFieldsAWrongCodeAndAPhoneRegisteredTwice() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The checks run in the order phone, code, password, so each tap reports only the first
        // field still missing.
        tap(activity, R.id.tv_register_send_code);
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        tap(activity, R.id.btn_register);
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_register_phone, Stub.newPhone());
        tap(activity, R.id.btn_register);
        assertEquals("Please enter the code", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_register_code, "123456");
        tap(activity, R.id.btn_register);
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());

        RegisterActivity wrongCode = register(Stub.newPhone(), "x", "");
        assertFalse(wrongCode.isFinishing());
        assertEquals("The code is wrong", ShadowToast.getTextOfLatestToast());
        // userLoggedIn has already registered its phone, so registering that phone again is
        // refused.
        RegisterActivity twice = register(Stub.userLoggedIn(), null, "");
        assertFalse(twice.isFinishing());
        assertEquals("This phone is already registered", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registeringWithAnInviterShowsInTheInvitersRecordsAndCash() throws Exception {
        // The inviter's session is stored, so the screens built next show the inviter's own data.
        String inviter = Stub.userLoggedIn();
        String friend = Stub.newPhone();
        assertTrue(register(friend, null, inviter).isFinishing());
        Activity invites = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        // The invite records list the friend's phone right after a "1".
        Stub.await(() -> shown(invites).contains("|1|" + friend + "|"));
        Activity cash = Robolectric.buildActivity(CashCouponActivity.class).setup().get();
        // The single invitation gives the inviter Rp10,000 in cash.
        Stub.await(() -> shown(cash).contains("Rp10,000"));
    }

    @Test
    public void cashIsWithdrawnAndListedInTheWithdrawals() throws Exception {
        // This test registers through the API instead of the screen, because only the cash and
        // withdrawal screens are under test.
        String inviter = Stub.userLoggedIn();
        String friend = Stub.newPhone();
        Stub.call("user/sendCode", null, "phone", friend);
        Stub.call("user/register", null, "phone", friend, "code", Stub.code(friend), "password", "pw",
                "inviterPhone", inviter);
        Activity cash = Robolectric.buildActivity(CashCouponActivity.class).setup().get();
        Stub.await(() -> shown(cash).contains("Rp10,000"));
        tap(cash, R.id.btn_withdraw);
        Stub.await(() -> shown(cash).contains("Rp0"));
        tap(cash, R.id.tv_withdraw_progress);
        // Robolectric records the started activity without launching it, so the withdrawal screen
        // is built separately below.
        assertEquals(WithdrawProgressActivity.class.getName(),
                shadowOf(cash).getNextStartedActivity().getComponent().getClassName());
        Activity withdrawals = Robolectric.buildActivity(WithdrawProgressActivity.class).setup().get();
        // The withdrawal row shows the amount, a date starting with four digits and "Processing",
        // followed by the list footer.
        Stub.await(() -> shown(withdrawals).matches("(?s).*\\|Rp10,000\\|\\d{4}-[^|]+\\|Processing\\|No more\\|"));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        // Sending feedback needs a stored session.
        Stub.userLoggedIn();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(activity, R.id.btn_feedback);
        assertEquals("Please write your feedback", ShadowToast.getTextOfLatestToast());
        int sent = logged("user/feedback");
        type(activity, R.id.et_feedback, "Nice app");
        tap(activity, R.id.btn_feedback);
        Stub.await(activity::isFinishing);
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        // Exactly one request reached the server, for the feedback that was actually sent.
        assertEquals(sent + 1, logged("user/feedback"));
    }

    @Test
    public void setUpShowsTheVersionAndLogsOut() throws Exception {
        Stub.userLoggedIn();
        // Stores the status as an Integer, the same form a login stores, so that logging out has
        // all three keys to remove.
        SPutils.put(App.getAppContext(), "status", 1);
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        assertTrue(shown(activity).contains("Version|v1.0.0|"));
        tap(activity, R.id.btn_log_out);
        assertTrue(activity.isFinishing());
        // Logging out must remove each key that PsUtils.login stores, and a null default comes
        // back only for a key that is absent.
        for (String key : new String[]{"sessionid", "phone", "status"}) {
            assertEquals(null, SPutils.get(App.getAppContext(), key, null));
        }
    }

    @Test
    public void helpShowsTheHelpText() {
        Activity activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The help screen starts with its title, followed by the first question.
        assertTrue(shown(activity).startsWith("Help|How do I borrow?"));
    }
}
