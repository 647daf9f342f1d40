package com.evvolin.kiosoftsettings.utils;

import android.app.Activity;
import android.content.Context;

public class LogoutUtils {
    public static final String SESSION_FILE_KEY = "com.evvolin.kiosoftsettings.SESSION_FILE_KEY";

    /** The session is over (the back end answered 401): forgets the signed-in user and closes the screen. */
    public static void logout(Activity activity) {
        // apply clears the in-memory copy at once and writes to disk later; finish closes only
        // this activity.
        activity.getSharedPreferences(SESSION_FILE_KEY, Context.MODE_PRIVATE).edit().clear().apply();
        activity.finish();
    }
}
