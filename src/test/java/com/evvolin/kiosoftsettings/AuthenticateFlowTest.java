/*
 * End-to-end Robolectric tests of authentication. The scan button is tapped, QrScannerStandIn
 * answers with a QR text, and MachineStandIn advertises through the shadow Bluetooth stack. The
 * main looper is then idled so that the BLE scan, the GATT connection and the KC0A/KC0B exchange
 * run, and the tests check the result views and dialogs. Each test signs in and launches a fresh
 * activity. The machine's kc0bStatus shows how far the exchange got: 0 means accepted, 1 refused,
 * -1 never sent. LoadingDialog and EncryptionFilter keep static instances, so tearDown clears
 * both.
 */
package com.evvolin.kiosoftsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import com.evvolin.kiosoftsettings.utils.EncryptionFilter;
import com.evvolin.kiosoftsettings.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import standin.BackendStandIn;
import standin.Launcher;
import standin.MachineStandIn;
import standin.MachineStandIn.Fault;
import standin.QrScannerStandIn;

@RunWith(RobolectricTestRunner.class)
public class AuthenticateFlowTest {
    /**
     * Kept so that tests can drive pause and resume.
     */
    private ActivityController<? extends Activity> controller;
    private AuthenticateActivity activity;

    @Before
    public void setUp() throws Exception {
        BackendStandIn.ensureStarted();
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, Launcher.TOKEN);
    }

    private void launch() throws Exception {
        controller = Launcher.launch();
        activity = (AuthenticateActivity) controller.get();
        // Waits for the start-up calls, so the stored keys are there before the scan begins.
        Launcher.awaitStartCalls();
    }

    @After
    public void tearDown() {
        LoadingDialog.instance = null;
        // EncryptionFilter.get() hands out one static instance whose key state the exchange can
        // change.
        EncryptionFilter.instance = null;
    }

    private static void idle() {
        // Runs every task that falls due within one second of simulated time, which is enough for
        // the scan and the exchange to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Taps the scan button and lets the QR scanner read the code; the BLE scan is then running. */
    private void scanQr(String qr) {
        activity.mPrimaryBtn.performClick();
        // answer returns false when no scanner was opened.
        assertTrue("scanner opened", QrScannerStandIn.answer(activity, qr));
        idle();
    }

    /** Scans the code of a machine named "123" that has the given fault and lets the exchange run. */
    private MachineStandIn authenticateWith(Fault fault) {
        MachineStandIn machine = new MachineStandIn("123", "00:11:22:33:44:55");
        machine.fault = fault;
        scanQr("123");
        // The progress bar shows as soon as the scan starts, before any machine advertises.
        assertTrue(activity.progressBar.isShown());
        machine.advertise();
        idle();
        return machine;
    }

    private static String latestDialogTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Takes the newest dialog and checks that it is still open, not just created earlier.
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getTitle().toString();
    }

    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void eachQrFormLeadsToItsMachineAndTheExchangeSucceeds() throws Exception {
        // Each row is the QR text and the name the machine advertises. For example,
        // "KS0001AB03123456" must lead to "MACHINE-123456", so the name does not always equal the
        // QR text.
        String[][] forms = {{"123", "123"}, {"KS0001AB03123456", "MACHINE-123456"},
                {"TTICRBT00A1B2C3D4E", "TTICRBT00A1B2C3D4E"}};
        for (String[] form : forms) {
            launch();
            // The decoy advertises first and has a similar name, so connecting to the first device
            // seen, or matching on a prefix, would fail the check that no GATT connection to it
            // was opened.
            MachineStandIn decoy = new MachineStandIn("TTICRBT_999", "00:11:22:33:44:00");
            MachineStandIn machine = new MachineStandIn(form[1], "00:11:22:33:44:55");
            scanQr(form[0]);
            decoy.advertise();
            machine.advertise();
            idle();

            assertTrue(shadowOf(decoy.device).getBluetoothGatts().isEmpty());
            // The row's QR text is the assertion message, so a failure names its form.
            assertEquals(form[0], 0, machine.kc0bStatus);
            // The machine received the vendor ID from the sign-in.
            assertEquals(Launcher.VENDOR_ID, machine.vendorId);
            assertEquals(activity.getString(R.string.authenticate_success), activity.tvAuthenticationResultTop.getText().toString());
            assertEquals("Location: " + Launcher.LOCATION_NAME, activity.mScanInfo1.getText().toString());
            assertEquals("User ID: " + Launcher.USER_ID, activity.mScanInfo2.getText().toString());
            assertEquals("Status: Approved", activity.mScanInfo3.getText().toString());
            // On success the retry link stays hidden.
            assertEquals(View.GONE, activity.mBackToFirst.getVisibility());
            assertFalse(activity.progressBar.isShown());
        }
    }

    @Test
    public void afterThePausesOfTwoScansEachNotificationIsReadOnce() throws Exception {
        launch();
        // Two pause/resume cycles before the scan; a success result means that each machine
        // notification was still handled once.
        controller.pause().resume();
        controller.pause().resume();
        authenticateWith(Fault.NONE);

        assertEquals(activity.getString(R.string.authenticate_success), activity.tvAuthenticationResultTop.getText().toString());
    }

    @Test
    public void refusedKc0bEndsOnFailureWithARetryLinkThatScansAgain() throws Exception {
        launch();
        MachineStandIn machine = authenticateWith(Fault.REFUSE_KC0B);

        // The machine refused KC0B, and the screen shows the failure with a retry link.
        assertEquals(1, machine.kc0bStatus);
        assertEquals(activity.getString(R.string.authenticate_fail), activity.tvAuthenticationResultTop.getText().toString());
        assertEquals("Status: Declined", activity.mScanInfo3.getText().toString());
        assertTrue(activity.mBackToFirst.isShown());
        assertEquals(activity.getString(R.string.authenticate_result_fail_retry), activity.mBackToFirst.getText().toString());
        // The retry link is drawn underlined.
        assertTrue((activity.mBackToFirst.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertFalse(activity.progressBar.isShown());

        activity.mBackToFirst.performClick();
        // Tapping the link opens the QR scanner again rather than reusing the last code.
        assertTrue("scanner opened again", QrScannerStandIn.answer(activity, "123"));
    }

    @Test
    public void refusedKc0aEndsOnFailureWithoutKc0b() throws Exception {
        launch();
        MachineStandIn machine = authenticateWith(Fault.REFUSE_KC0A);

        // -1: once KC0A is refused, KC0B is never sent.
        assertEquals(-1, machine.kc0bStatus);
        assertEquals(activity.getString(R.string.authenticate_fail), activity.tvAuthenticationResultTop.getText().toString());
        assertTrue(activity.mBackToFirst.isShown());
    }

    @Test
    public void bluetoothOffRequestsEnablingAndShowsTheTurnOnDialog() throws Exception {
        launch();
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // With the adapter off, the tap asks the user to enable Bluetooth instead of scanning.
        shadowOf(adapter).setEnabled(false);
        activity.mPrimaryBtn.performClick();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        // The user declines, and the turn-on dialog is shown.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(activity.getString(R.string.turn_on_bluetooth_operate_machine), latestDialogMessage());
    }

    @Test
    public void wrongServiceOrCharacteristicUuidShowsItsDialog() throws Exception {
        // Each fault gets a freshly launched activity.
        for (Fault fault : new Fault[]{Fault.WRONG_SERVICE_UUID, Fault.WRONG_CHARACTERISTIC_UUID}) {
            launch();
            authenticateWith(fault);

            assertEquals("UUID doesn't match", latestDialogTitle());
            // The message names 0000ffe0-0000-1000-8000-00805f9b34fb for a wrong service and
            // 0000ffe1-0000-1000-8000-00805f9b34fb for a wrong characteristic.
            assertTrue(latestDialogMessage().contains(fault == Fault.WRONG_SERVICE_UUID
                    ? "0000ffe0-0000-1000-8000-00805f9b34fb" : "0000ffe1-0000-1000-8000-00805f9b34fb"));
            assertFalse(activity.progressBar.isShown());
        }
    }

    @Test
    public void droppedConnectionShowsTheUnexpectedDisconnectDialog() throws Exception {
        launch();
        authenticateWith(Fault.DROP_CONNECTION);

        assertEquals(activity.getString(R.string.cmn_unexpected_disconnect_title), latestDialogTitle());
        // After the drop the activity no longer counts itself connected.
        assertFalse(activity.mConnected);
    }

    @Test
    public void noMachineInRangeEndsInTheScanAgainDialog() throws Exception {
        launch();
        scanQr("123");
        // No machine advertises, so idling for the full SCAN_PERIOD lets the scan time out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseActivity.SCAN_PERIOD));

        assertEquals(activity.getString(R.string.authenticate_scan_again_title), latestDialogTitle());
        assertFalse(activity.progressBar.isShown());
    }

    @Test
    public void backDuringAScanStopsItAndHidesTheProgress() throws Exception {
        launch();
        scanQr("123");
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        // A scan callback is registered while the scan runs.
        assertFalse(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());

        // Back stops the scan and hides the progress bar but leaves the screen open.
        activity.onBackPressed();
        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertFalse(activity.progressBar.isShown());
        assertFalse(activity.isFinishing());
    }
}
