/*
 * Walks the authentication screens as a user would: it taps submit while fields are still empty
 * and checks the toast that names the next missing field. It then checks what reached the stub
 * server and the "status" number stored in shared preferences. setUp starts the stub, logs a user
 * in and grants the location permissions, so a test that needs them refused must deny them itself.
 * Location is faked through the shadow LocationManager, which picker sets before the activity
 * starts. Across the tests the stored status is 3 after personal information, 4 after the contact
 * and 5 after the bank card.
 */
package com.ps.godana.activity.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.beginning.duit.R;
import com.ps.godana.App;
import com.ps.godana.Stub;
import com.ps.godana.activity.login.LoginActivity;
import com.ps.godana.activity.my.SetUpActivity;
import com.ps.godana.bean.CityBean;
import com.ps.godana.util.SPutils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The authentication steps against the stub server: personal information with its city picker,
 * the emergency contact and the bank card.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationStepsTest {

    /**
     * Both location permissions are granted, denied and counted as one pair.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The application is needed for its shadow, which grants and denies permissions for every
     * activity built here.
     */
    private final Application app = (Application) App.getAppContext();

    @Before
    public void setUp() throws Exception {
        Stub.up();
        Stub.userLoggedIn();
        shadowOf(app).grantPermissions(LOCATION);
    }

    @Test
    public void personalInfoAsksForEachFieldInTurnThenSubmitsAndOpensContactStep() throws Exception {
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        // With providers on, the residence tap later goes straight to the city picker.
        location(a, true, null);
        // Each submit in this chain checks the toast for the first field still missing, so the
        // order of these lines follows the order in which the screen validates its fields.
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_birthday);
        click(a.tvPesesonalBirthDay);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, so month 4 is sent as "1990-05-07" below.
        date.updateDate(1990, 4, 7);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_sex);
        // The options come from the server: tap until the picker opens.
        Stub.await(() -> {
            click(a.tvPesesonalInfoSex);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_educational);
        pick(a.tvPesesonalInfoeducational, 3);
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_marital);
        pick(a.tvPesesonalMarital, 1);
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_birth);
        pick(a.tvPesesonalBirth, 0);
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_residence);
        click(a.tvPesesonalResidence);
        // Residence starts the picker for a result, which is why the for-result queue is read
        // rather than the plain one.
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(CityPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The city is fetched from the stub by name and parsed with non-public field support, so
        // the CityBean handed back carries the server's id 102 and province 2 that the request
        // must contain.
        CityBean bandung = JSON.parseObject(Stub.call("city/byName", null, "name", "Bandung").getString("data"),
                CityBean.class, Feature.SupportNonPublicField);
        // receiveResult delivers the picked city as if the picker had finished with RESULT_OK.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("city", bandung));
        assertEquals("Bandung", a.tvPesesonalResidence.getText().toString());
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_address);
        a.etPesesonalAddress.setText("Jl. Asia Afrika 8");
        submit(a.btnPesesonalSubmit, R.string.p_info_toast_residence_time);
        pick(a.tvPesesonalResidenceTime, 2);
        // WhatsApp is filled without a failing submit before it, so its toast is not checked.
        a.etPesesonalWhatsapp.setText("081234567890");
        tap(a.btnPesesonalSubmit);
        // The request is asynchronous; finishing is the sign that the server answered.
        Stub.await(a::isFinishing);

        assertEquals(3, SPutils.get(app, "status", 0));
        assertEquals(EmergencyContactActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // lastLog returns the newest logged request to auth/personal, so an earlier call to the
        // same path would not hide this one.
        String sent = lastLog("auth/personal");
        // Each picker index goes out as a server value: sex item 1 as 2, education item 3 as 14,
        // marital item 1 as 22, birth item 0 as 31 and residence time item 2 as 43.
        for (String field : new String[]{"\"sex\":2", "\"degree\":14", "\"marriage\":22", "\"bear\":31", "\"liveTime\":43",
                "\"birthDay\":\"1990-05-07\"", "\"liveCityId\":102", "\"liveProvinceId\":2", "\"whatsApp\":\"081234567890\""}) {
            assertTrue(sent, sent.contains(field));
        }
    }

    @Test
    public void residenceNeedsLocationPermissionsThenLocationOn() throws Exception {
        // Denying overrides the grant made in setUp, for this test only.
        shadowOf(app).denyPermissions(LOCATION);
        PersonalInfoActivity a = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        click(a.tvPesesonalResidence);
        // Both location permissions are asked for in a single request.
        assertEquals(LOCATION.length, shadowOf(a).getLastRequestedPermission().requestedPermissions.length);
        // Clearing the queue means the null check below sees only what the denial started.
        shadowOf(a).clearNextStartedActivities();
        // The denial is fed back by hand, with one result per permission asked.
        a.onRequestPermissionsResult(shadowOf(a).getLastRequestedPermission().requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // A refusal shows a MaterialDialog and opens no screen.
        assertTrue(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(app).grantPermissions(LOCATION);
        // With permission granted but providers off, the tap shows the no_gps toast and opens the
        // location settings.
        location(a, false, null);
        click(a.tvPesesonalResidence);
        assertEquals(a.getString(R.string.no_gps), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void cityPickerLocatesTheDeviceAndReturnsTheServersCity() throws Exception {
        // The last known location is set before the picker starts, and the test expects the stub
        // to name Bandung for it.
        CityPickerActivity a = picker(true, place(-6.9, 107.6));
        Stub.await(() -> a.tvCityDw.getText().toString().equals("Bandung"));
        click(a.tvCityDw);
        Stub.await(a::isFinishing);
        CityBean city = (CityBean) shadowOf(a).getResultIntent().getSerializableExtra("city");
        // The returned city carries id 102 and pid 2, the same values the personal step sends as
        // liveCityId and liveProvinceId.
        assertEquals(102, city.getId());
        assertEquals(2, city.getPid());
    }

    @Test
    public void cityPickerReturnsATappedCityOrGridCity() throws Exception {
        CityPickerActivity a = picker(true, null);
        // The city list arrives from the server, so the test waits until a view labelled
        // Balikpapan exists in the view tree.
        Stub.await(() -> find(a.getWindow().getDecorView(), "Balikpapan") != null);
        // A view whose whole text is "B" must also be present.
        assertNotNull(find(a.getWindow().getDecorView(), "B"));
        find(a.getWindow().getDecorView(), "Balikpapan").performClick();
        // A tapped row sets RESULT_OK with that city, here id 118.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(118, ((CityBean) shadowOf(a).getResultIntent().getSerializableExtra("city")).getId());

        CityPickerActivity b = picker(true, null);
        // A second picker is built to test the grid, waiting until its YAJIADA entry appears.
        Stub.await(() -> find(b.getWindow().getDecorView(), "YAJIADA") != null);
        GridView grid = b.findViewById(R.id.item_header_city_gridview);
        // Position 0 of the header grid is expected to hold YAJIADA, and clicking it finishes the
        // picker with that city.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(b.isFinishing());
        assertEquals("YAJIADA", ((CityBean) shadowOf(b).getResultIntent().getSerializableExtra("city")).getName());
    }

    @Test
    public void cityPickerShowsTheFailureWithoutProviderOrLocation() throws Exception {
        // Providers off, and providers on with no last location, both end with map_fail in the
        // located-city line.
        CityPickerActivity off = picker(false, null);
        Stub.await(() -> off.tvCityDw.getText().toString().equals(off.getString(R.string.map_fail)));
        CityPickerActivity none = picker(true, null);
        Stub.await(() -> none.tvCityDw.getText().toString().equals(none.getString(R.string.map_fail)));
    }

    @Test
    public void emergencyContactNeedsNameAndPhoneThenOpensBankCardStep() throws Exception {
        // Status 3 is what the personal step leaves, and the contact step moves it to 4.
        SPutils.put(app, "status", 3);
        EmergencyContactActivity a = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        View submit = a.findViewById(R.id.btn_contact_submit);
        // The name is checked before the phone.
        submit(submit, R.string.contact_toast_name);
        ((TextView) a.findViewById(R.id.et_contact_name)).setText("Siti");
        submit(submit, R.string.contact_toast_phone);
        ((TextView) a.findViewById(R.id.et_contact_phone)).setText("081298765432");
        // Only this last tap reaches the server; finishing shows that it answered.
        tap(submit);
        Stub.await(a::isFinishing);

        assertEquals(4, SPutils.get(app, "status", 0));
        assertEquals(BankCardActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        String sent = lastLog("auth/contact");
        // The logged body must carry both the name and the phone as entered.
        assertTrue(sent, sent.contains("\"name\":\"Siti\"") && sent.contains("\"phone\":\"081298765432\""));
    }

    @Test
    public void bankCardNeedsBankAndMatchingNumbersThenBinds() throws Exception {
        // Status 4 leaves the bank card as the step to do, and binding moves it to 5.
        SPutils.put(app, "status", 4);
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        submit(a.btnBankCard, R.string.bank_toast_bank);
        // Bank names come from the server, so the test keeps tapping until the list dialog opens.
        Stub.await(() -> {
            click(a.tvBankCardName);
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Item 2 of the server's list is BCA.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("BCA", a.tvBankCardName.getText().toString());
        submit(a.btnBankCard, R.string.bank_toast_num);
        a.etBankCardNum1.setText("5512345678");
        // The two numbers differ in the last digit, which gives the match toast; the second is
        // then set equal to the first.
        a.etBankCardNum2.setText("5512345679");
        submit(a.btnBankCard, R.string.bank_toast_match);
        a.etBankCardNum2.setText("5512345678");
        tap(a.btnBankCard);
        Stub.await(a::isFinishing);

        assertEquals(5, SPutils.get(app, "status", 0));
        // The bound card is read back from the server, not from the screen.
        JSONObject card = Stub.call("bank/card", Stub.sid()).getJSONObject("data");
        assertEquals("BCA", card.getString("bankName"));
        assertEquals("5512345678", card.getString("bankAccount"));
    }

    @Test
    public void progressCountsStepsSavedInOrderAndComesBackWithTheNextLogin() throws Exception {
        // No status is set here and the personal step is skipped, so the contact and bank saves
        // happen out of order.
        EmergencyContactActivity contact = Robolectric.buildActivity(EmergencyContactActivity.class).setup().get();
        ((TextView) contact.findViewById(R.id.et_contact_name)).setText("Siti");
        ((TextView) contact.findViewById(R.id.et_contact_phone)).setText("081298765432");
        tap(contact.findViewById(R.id.btn_contact_submit));
        Stub.await(contact::isFinishing);
        // submitSuccess is called directly with 1, and the stored status stays 0 afterwards.
        Robolectric.buildActivity(BankCardActivity.class).setup().get().submitSuccess(1);
        assertEquals(0, SPutils.get(app, "status", 0));

        // Personal information is saved straight on the server, so only the bank card is still
        // missing there.
        Stub.call("auth/personal", Stub.sid(), "sex", 1);
        // The phone is read before logging out so it can be typed at the new login.
        String phone = (String) SPutils.get(app, "phone", "");
        tap(Robolectric.buildActivity(SetUpActivity.class).setup().get().findViewById(R.id.btn_log_out));
        // The login screen asks for the phone-state permission before sending anything, as
        // LoginTest shows, so it is granted up front.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_user_name)).setText(phone);
        ((TextView) login.findViewById(R.id.et_login_pwd)).setText("secret");
        tap(login.findViewById(R.id.btn_login));
        Stub.await(login::isFinishing);
        // After the new login the stored status is 4, where it was 0 before logging out.
        assertEquals(4, SPutils.get(app, "status", 0));
    }

    @Test
    public void boundCardShowsAndUpdateOpensTheForm() throws Exception {
        // The card is bound on the server before the screen opens, and bankId 1 comes back as BNI.
        Stub.call("bank/bind", Stub.sid(), "bankId", 1, "bankAccount", "1234567890");
        BankCardActivity a = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        // The bound card is fetched after start, so the test waits for its summary to show.
        Stub.await(() -> a.llBankCard.getVisibility() == View.VISIBLE);
        // The bank name and account are joined by two spaces.
        assertEquals("BNI  1234567890", a.tvBank.getText().toString());
        assertEquals(View.GONE, a.btnBankCard.getVisibility());
        click(a.btnBankCardUpdate);
        // Update swaps the summary for the number form.
        assertEquals(View.GONE, a.llBankCard.getVisibility());
        assertEquals(View.VISIBLE, a.etBankCardNum1.getVisibility());
    }

    /** The location providers' state and the last known location, as the screen's context sees them. */
    private static void location(Context context, boolean on, Location last) {
        // The manager is taken from the given context, so picker passes the activity itself before
        // setup.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
        // A null location leaves no last known position, which the failure test relies on.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
    }

    private static Location place(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    private static CityPickerActivity picker(boolean on, Location last) {
        // The controller creates the activity object without starting it, so the location state is
        // in place before its lifecycle runs.
        ActivityController<CityPickerActivity> controller = Robolectric.buildActivity(CityPickerActivity.class);
        location(controller.get(), on, last);
        return controller.setup().get();
    }

    private static void click(View view) {
        view.performClick();
        // Idling runs the click's work posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(View view, int item) {
        click(view);
        // The list dialog the click opened is the latest one, and item is its zero-based row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** Taps a submit button a second after the last tap. */
    private static void tap(View button) {
        // Moving the shadow clock two seconds puts every tap at least two seconds after the one
        // before, however fast the test runs.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(button);
    }

    /** Taps a submit button that is to refuse with the toast. */
    private static void submit(View button, int toast) {
        tap(button);
        // Only the latest toast is compared, with the text resolved through the app context.
        assertEquals(App.getAppContext().getString(toast), ShadowToast.getTextOfLatestToast());
    }

    private static String lastLog(String path) {
        String last = null;
        // LOG is read while holding its own lock, so the scan sees a list that no other thread is
        // changing.
        synchronized (StubServer.LOG) {
            for (String line : StubServer.LOG) {
                // The trailing space keeps a path from matching a longer path that starts with it,
                // such as "auth/personal" against "auth/personalX".
                if (line.startsWith(path + " ")) {
                    last = line;
                }
            }
        }
        // null when no request to that path was logged.
        return last;
    }

    private static View find(View view, String text) {
        // Only an exact whole-text match counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth first in order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
