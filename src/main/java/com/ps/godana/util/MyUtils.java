package com.ps.godana.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ps.godana.App;

public class MyUtils {

    /**
     * The app's version name, or "" when the package can't be read.
     */
    public static String getClientVersion() {
        Context context = App.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
