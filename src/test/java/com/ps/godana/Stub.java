package com.ps.godana;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ps.godana.net.ApiService;
import com.ps.godana.net.NetClient;
import com.ps.godana.util.ButtonUtils;
import com.ps.godana.util.SPutils;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.util.ReflectionHelpers;
import retrofit2.Retrofit;
import stubserver.StubServer;

/**
 * Test helper: starts the stub server in this JVM once, calls its API as the app does, and waits
 * for answers while the main looper runs.
 */
public final class Stub {

    private static boolean up;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.nanoTime() % 1000000));
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public static final AtomicInteger OFFLINE_CALLS = new AtomicInteger();

    private Stub() {
    }

    /**
     * Also undoes what the test before may have left of the debouncing of taps: ButtonUtils'
     * last view (each test starts its clock again, so a first tap could look like a double tap)
     * and ButterKnife's pause after a tap (ended by a post that went with the test's main looper).
     */
    public static synchronized void up() throws Exception {
        ButtonUtils.isFastDoubleClick(0);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        if (!up) {
            try {
                StubServer.start(StubServer.PORT);
            } catch (BindException e) {
                // Served already, by this JVM's first sandbox.
            }
            up = true;
        }
    }

    /**
     * Calls a route with the session and the fields given as key, value pairs.
     */
    public static JSONObject call(String path, String sid, Object... fields) throws Exception {
        up();
        JSONObject body = new JSONObject();
        JSONObject header = new JSONObject();
        header.put("sessionId", sid);
        body.put("header", header);
        for (int i = 0; i < fields.length; i += 2) {
            body.put((String) fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.PORT + "/" + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toJSONString())).build();
        return JSON.parseObject(CLIENT.newCall(request).execute().body().string());
    }

    /**
     * Makes the presenter's calls fail as with no network, counting them, or go through again.
     */
    public static void offline(Object presenter, boolean offline) {
        Retrofit retrofit = NetClient.getInstance().net();
        if (offline) {
            retrofit = retrofit.newBuilder().client(new OkHttpClient.Builder().addInterceptor(chain -> {
                OFFLINE_CALLS.incrementAndGet();
                throw new IOException("offline");
            }).build()).build();
        }
        ReflectionHelpers.setField(presenter, "mApiService", retrofit.create(ApiService.class));
    }

    public static String newPhone() {
        return "0812" + String.format("%08d", PHONES.incrementAndGet());
    }

    /**
     * The last code the server logged for the phone.
     */
    public static String code(String phone) {
        String code = null;
        synchronized (StubServer.LOG) {
            for (String line : StubServer.LOG) {
                if (line.startsWith("code for " + phone + ": ")) {
                    code = line.substring(line.length() - 6);
                }
            }
        }
        return code;
    }

    /**
     * Registers a new user with the password "secret", logs in, and stores the session as the
     * login screen does. Returns the phone.
     */
    public static String userLoggedIn() throws Exception {
        String phone = newPhone();
        call("user/sendCode", null, "phone", phone);
        call("user/register", null, "phone", phone, "code", code(phone), "password", "secret");
        JSONObject item = call("user/login", null, "phone", phone, "password", "secret")
                .getJSONObject("data").getJSONArray("items").getJSONObject(0);
        SPutils.put(App.getAppContext(), "sessionid", item.getString("sid"));
        SPutils.put(App.getAppContext(), "phone", phone);
        return phone;
    }

    public static String sid() {
        return (String) SPutils.get(App.getAppContext(), "sessionid", "");
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
