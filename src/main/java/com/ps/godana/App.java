package com.ps.godana;

import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.concurrent.Executor;

/**
 * The application; keeps its context for the classes that have none of their own.
 */
public class App extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        initFacebook();
    }

    /**
     * The facebook SDK takes the app's events (the login screen logs one) and sends nothing: no
     * events of its own, no advertiser id, events sent only on an explicit flush (the app makes
     * none), and its background work (fetching its settings from its server) given an executor
     * that runs nothing. Its app id is the manifest's meta-data.
     */
    private void initFacebook() {
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setAdvertiserIDCollectionEnabled(false);
        FacebookSdk.setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
    }

    public static Context getAppContext() {
        return context;
    }
}
