package com.ps.godana.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push message service handed to PushManager.registerPushIntentService; does nothing. */
public class DemoIntentService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
