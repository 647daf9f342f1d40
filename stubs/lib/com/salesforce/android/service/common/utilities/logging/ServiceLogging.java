// Stand-in for the vendored SDK's logging entry point (its common library is not served): only the
// members the built SDK files call, logging through android.util.Log.
package com.salesforce.android.service.common.utilities.logging;

public final class ServiceLogging {
    private ServiceLogging() {
    }

    public static ServiceLogger getLogger(Class<?> owner) {
        return new ServiceLogger(owner.getSimpleName());
    }
}
