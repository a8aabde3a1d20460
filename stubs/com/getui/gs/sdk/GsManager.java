package com.getui.gs.sdk;

import android.util.Log;

/**
 * Stand-in for the Getui analytics SDK's GsManager (com.getui.gs.sdk), which no registry here
 * serves: it only logs the events it is given and sends nothing.
 */
public class GsManager {

    private static final String TAG = "GsManager";
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public void onDiyEvent(String eventId, String arg1, String arg2, String arg3, String arg4) {
        Log.i(TAG, "onDiyEvent " + eventId + " " + arg1 + " " + arg2 + " " + arg3 + " " + arg4);
    }

    public void bindClient(String clientId) {
        Log.i(TAG, "bindClient " + clientId);
    }
}
