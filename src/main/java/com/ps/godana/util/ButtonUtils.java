package com.ps.godana.util;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

/**
 * Drops a second tap on the same view within a second of the first.
 */
public class ButtonUtils {

    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = View.NO_ID;

    public static boolean isFastDoubleClick(int buttonId) {
        long time = SystemClock.elapsedRealtime();
        boolean fast = lastButtonId == buttonId && time - lastClickTime < DIFF;
        lastClickTime = time;
        lastButtonId = buttonId;
        return fast;
    }

    public static boolean isFastDoubleClick2(int buttonId, Context context) {
        return isFastDoubleClick(buttonId);
    }
}
