package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Getui push SDK's PushManager (com.igexin.sdk), which no registry here serves:
 * it only logs what it is given and starts or sends nothing.
 */
public class PushManager {

    private static final String TAG = "PushManager";
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        Log.i(TAG, "initialize " + pushService.getName());
    }

    public void registerPushIntentService(Context context, Class<?> intentService) {
        Log.i(TAG, "registerPushIntentService " + intentService.getName());
    }
}
