/*
 * Replaces the process-wide default uncaught-exception handler between setup and teardown. Any
 * uncaught Throwable is logged, turned into an UncaughtExceptionEvent carrying its stack trace as
 * text and posted on the injected EventBus, and then passed on to the handler that was installed
 * before. teardown puts that earlier handler back.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.component.Component;

import de.greenrobot.event.EventBus;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.inject.Inject;

public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler, Component {

    private static final ServiceLogger log = ServiceLogging.getLogger(UncaughtExceptionHandler.class);

    @Inject
    EventBus mBus;

    private Thread.UncaughtExceptionHandler mDefaultHandler;

    @Inject
    UncaughtExceptionHandler() {

    }

    @Override
    public void setup() {
        // Saved before replacing it, so teardown can restore it and uncaughtException can chain to
        // it; it may be null when no default handler was set.
        this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void teardown() {
        Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        log.error("Unhandled Exception has occurred while the SosService was running.", e);

        final StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);

        String sStackTrace = sw.toString(); // stack trace as a string

        log.debug("SENDING EXCEPTION EVENT: {}", sStackTrace);

        // Post an event on the bus carrying the stack trace
        mBus.post(new UncaughtExceptionEvent(sStackTrace));
        // When no earlier handler exists, nothing else sees the exception after the event has been
        // posted.
        if (mDefaultHandler != null) mDefaultHandler.uncaughtException(t, e);
    }
}
