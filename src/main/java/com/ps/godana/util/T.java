/*
 * Shows a short toast through the application context, so callers need no activity.
 */
package com.ps.godana.util;

import android.widget.Toast;

import com.ps.godana.App;

public class T {

    public static void showShort(String message) {
        Toast.makeText(App.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
