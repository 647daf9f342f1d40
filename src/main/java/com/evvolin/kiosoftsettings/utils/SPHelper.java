package com.evvolin.kiosoftsettings.utils;

import android.content.Context;

/**
 * Preference-file access for the settings that the app stores.
 */
public class SPHelper {
    /**
     * The tests open this file by the same literal name, so renaming it means changing them too.
     */
    public static final String PREFERENCE_FILE_KEY = "com.evvolin.kiosoftsettings.PREFERENCE_FILE_KEY";

    /** The stored value, or defaultValue when the key is not in the file. */
    public static Object getParam(Context context, String fileName, String key, Object defaultValue) {
        // getAll() keeps each value as the type it was written with, so a caller gets back a
        // String, Integer and so on, unconverted.
        Object value = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    /** Writes to the app's preference file, the one AuthenticateActivity reads. */
    public static void setParam(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCE_FILE_KEY, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
