/*
 * Tests TMSApiModule.checkUpgradeControl against the TMS path of BackendStandIn. check sends a
 * serial, a reference, a processor and a version, waits on an AwaitCallback and unwraps the
 * envelope down to its out part. BackendStandIn.lastTmsRequest records the fields of the last
 * request; setUp clears it so each test sees only its own call.
 */
package com.evvolin.kiosoftsettings.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.evvolin.kiosoftsettings.AwaitCallback;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeOut;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeResponseEnvelope;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TMSApiModuleTest {
    /**
     * Ends in '/', as Retrofit needs for a base URL.
     */
    private static final String TMS = "http://127.0.0.1:18080/tms/";

    @Before
    public void setUp() throws Exception {
        BackendStandIn.ensureStarted();
        BackendStandIn.lastTmsRequest = null;
    }

    private static ValidateDownloadUpgradeOut check(String serial, String version) throws Exception {
        AwaitCallback<ValidateDownloadUpgradeResponseEnvelope> callback = new AwaitCallback<>();
        TMSApiModule.checkUpgradeControl(TMS, serial, "778899", "ARM", version, callback);
        // Unwraps body, then getBody, getResponse and getOut; a null at any level throws
        // NullPointerException.
        return callback.await().body().getBody().getResponse().getOut();
    }

    @Test
    public void newerVersionComesBackAsDownloadInfo() throws Exception {
        ValidateDownloadUpgradeOut out = check("SN100200", "2.0.9");

        // Each field arrives as the text it was given; the reference is still "778899" even though
        // it must parse as a number.
        assertEquals(Map.of("serialNumber", "SN100200", "referenceNo", "778899", "roProcessor", "ARM",
                "osVersion", "2.0.9"), BackendStandIn.lastTmsRequest);
        // nRet 0 comes with download info; for the up-to-date serial below, nRet is 1, with error
        // text and no download info.
        assertEquals(0, out.getNRet());
        assertEquals("reader-2.1.0.bin", out.getDownloadInfo().getFileName());
        assertEquals(524288L, out.getDownloadInfo().getFileSize());
        assertEquals("2.1.0", out.getDownloadInfo().getVersion());
    }

    @Test
    public void upToDateSerialGetsAnErrorAndNoDownload() throws Exception {
        ValidateDownloadUpgradeOut out = check("SN100300", "1.4.2");

        assertEquals(1, out.getNRet());
        assertEquals("No newer version for SN100300", out.getErrorInfo());
        assertNull(out.getDownloadInfo());
    }

    @Test
    public void nonNumericReferenceThrowsBeforeAnyRequest() {
        // A non-numeric reference throws synchronously, in the caller's thread, and no request
        // reaches the back end.
        assertThrows(NumberFormatException.class, () ->
                TMSApiModule.checkUpgradeControl(TMS, "SN100200", "REF-1", "ARM", "1.0", new AwaitCallback<>()));
        assertNull(BackendStandIn.lastTmsRequest);
    }
}
