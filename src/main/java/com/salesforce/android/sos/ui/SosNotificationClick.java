/*
 * An activity that only checks the action of the Intent that started it: the "resume" action is
 * logged and the activity closes at once, and any other action makes onCreate throw
 * InvalidFlagException.
 */
package com.salesforce.android.sos.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;

public class SosNotificationClick extends Activity {
    public static final String ACTION_RESUME_SESSION = "resume";

    private static final ServiceLogger log = ServiceLogging.getLogger(SosNotificationClick.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();

        // Switching on a String throws NullPointerException if the Intent carries no action at
        // all.
        switch (intent.getAction()) {
            case ACTION_RESUME_SESSION:
                log.info("Resuming Session");
                break;
            default:
                throw new InvalidFlagException("Unrecognized Action");
        }

        // Reached only through the resume case, because the default branch throws first.
        finish();
    }


    /**
     * Unchecked, so onCreate can throw it without declaring it.
     */
    public static class InvalidFlagException extends RuntimeException {
        public InvalidFlagException(String message) {
            super(message);
        }
    }
}
