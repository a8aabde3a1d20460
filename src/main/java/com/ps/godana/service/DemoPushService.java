package com.ps.godana.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service handed to PushManager.initialize; does nothing. */
public class DemoPushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
