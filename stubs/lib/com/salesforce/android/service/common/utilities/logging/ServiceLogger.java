// Stand-in for the vendored SDK's logger (its common library is not served): only the members the
// built SDK files call, logging through android.util.Log under the owner's class name.
package com.salesforce.android.service.common.utilities.logging;

import android.util.Log;

public final class ServiceLogger {
    private final String tag;

    ServiceLogger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }
}
