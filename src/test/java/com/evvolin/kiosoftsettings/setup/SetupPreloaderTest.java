/*
 * Tests SetupPreloader, a singleton tied to an activity that makes back-end calls for setup data
 * and shows the LoadingDialog while each call is out. The tests chain the calls as a setup would:
 * the report server key from the first answer is passed to the flow-flag call. Answers come on
 * OkHttp's thread, so each test waits on an AwaitCallback and then idles the main looper, where
 * the dialog is dismissed. SetupPreloader.instance and LoadingDialog.instance are static, and
 * tearDown resets both.
 */
package com.evvolin.kiosoftsettings.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.evvolin.kiosoftsettings.AuthenticateActivity;
import com.evvolin.kiosoftsettings.AwaitCallback;
import com.evvolin.kiosoftsettings.bean.DarkRoomEncryData;
import com.evvolin.kiosoftsettings.bean.RoomData;
import com.evvolin.kiosoftsettings.responseModels.ReportInfoResponse;
import com.evvolin.kiosoftsettings.responseModels.VendorKeyResponse;
import com.evvolin.kiosoftsettings.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import retrofit2.Response;
import standin.BackendStandIn;
import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class SetupPreloaderTest {
    private ActivityController<? extends Activity> controller;
    private AuthenticateActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.ensureStarted();
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, Launcher.TOKEN);
        controller = Launcher.launch();
        activity = (AuthenticateActivity) controller.get();
        Launcher.awaitStartCalls();
    }

    private static boolean idleASecond() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Returns whether the dialog has closed; the callers here check LoadingDialog.instance
        // themselves instead.
        return LoadingDialog.instance == null;
    }

    @After
    public void tearDown() {
        SetupPreloader.instance = null;
        LoadingDialog.instance = null;
    }

    /** The loading dialog is up while the call is out, and closes once it is answered. */
    private static <T> T bracketed(AwaitCallback<T> callback) throws Exception {
        // The dialog is shown at once when the call is made, before any answer.
        assertTrue(LoadingDialog.instance.isShowing());
        Response<T> response = callback.await();
        assertEquals(200, response.code());
        // The dismissal is posted to the main looper, so the looper has to idle before the check.
        idleASecond();
        assertNull(LoadingDialog.instance);
        return response.body();
    }

    @Test
    public void eachCallReachesTheBackEndBracketedByTheLoadingDialog() throws Exception {
        SetupPreloader preloader = SetupPreloader.getInstance(activity, activity);

        AwaitCallback<ReportInfoResponse> report = new AwaitCallback<>();
        preloader.getReportServerInfo("0001", report);
        // The report server key from this answer is needed by the flow-flag call.
        String reportServerKey = bracketed(report).getReportServerKey();
        assertEquals("RSK-0001", reportServerKey);

        AwaitCallback<RoomData> room = new AwaitCallback<>();
        preloader.getFlowFlagFromLocationApi("0001", "101", reportServerKey, room);
        assertEquals("1", bracketed(room).getFlowFlag());

        AwaitCallback<VendorKeyResponse> vendorKey = new AwaitCallback<>();
        preloader.getVendorKey("42", "token-42", "0001", vendorKey);
        assertEquals("VK-0001-7F3A", bracketed(vendorKey).getVendorKey());

        AwaitCallback<DarkRoomEncryData> darkRoom = new AwaitCallback<>();
        preloader.getDarkRoomEncryptKey("0001", "101", darkRoom);
        assertEquals("DRK-101-55AA", bracketed(darkRoom).getEncryptKey());
    }

    @Test
    public void unknownRoomComesBackAsAnErrorAndStillClosesTheDialog() throws Exception {
        AwaitCallback<RoomData> room = new AwaitCallback<>();
        // Room "999" is unknown to the back end; the answer is 404, and the dialog still has to
        // close.
        SetupPreloader.getInstance(activity, activity).getFlowFlagFromLocationApi("0001", "999", "RSK-0001", room);

        assertTrue(LoadingDialog.instance.isShowing());
        assertEquals(404, room.await().code());
        idleASecond();
        assertNull(LoadingDialog.instance);
    }

    @Test
    public void vendorKeyWithoutTokenSendsNothingAndFails() throws Exception {
        AwaitCallback<VendorKeyResponse> vendorKey = new AwaitCallback<>();
        // A null token fails at once, in this thread: no dialog is shown and onFailure receives
        // IllegalArgumentException before the method returns.
        SetupPreloader.getInstance(activity, activity).getVendorKey("42", null, "0001", vendorKey);

        assertNull(LoadingDialog.instance);
        assertTrue(vendorKey.failure instanceof IllegalArgumentException);
        // Waits 300 ms to make sure no answer arrives late, meaning no request went out.
        Thread.sleep(300);
        assertNull(vendorKey.response);
    }

    @Test
    public void letsGoOfItsOwnerOnPause() {
        SetupPreloader first = SetupPreloader.getInstance(activity, activity);
        // Once an instance exists, getInstance returns it and ignores its arguments, even nulls.
        assertSame(first, SetupPreloader.getInstance(null, null));

        // Pausing the owner drops the instance, so the next getInstance builds a new one.
        controller.pause();
        assertNull(SetupPreloader.instance);
        assertNotSame(first, SetupPreloader.getInstance(activity, activity));
    }
}
