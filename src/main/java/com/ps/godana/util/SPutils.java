/*
 * Wraps one private preferences file. put chooses the typed setter from the value's runtime class,
 * and get returns the stored object as it is, so the caller casts to the type it put.
 */
package com.ps.godana.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: a value is read back in the type it was stored with.
 */
public class SPutils {

    private static final String FILE_NAME = "app_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static Object get(Context context, String key, Object defaultObject) {
        // getAll returns the value whatever its stored type, so no typed getter can fail on a
        // mismatch, and a missing key yields the default.
        Object value = sp(context).getAll().get(key);
        return value != null ? value : defaultObject;
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Everything else, including String, Double and null, is stored as text, so 1.5
            // becomes "1.5" and null becomes "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background, but the next get in this process already sees
        // the change.
        editor.apply();
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
