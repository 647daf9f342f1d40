/*
 * Robolectric tests of how AuthenticateActivity starts. Launcher signs a user in and launches the
 * screen, and the tests then check the first views and what is written to the app's preference
 * file. Launcher.awaitStartCalls waits for the start-up calls to the back end, whose answers come
 * on OkHttp's thread rather than the main looper. LoadingDialog.instance is static and outlives a
 * test, so tearDown clears it.
 */
package com.evvolin.kiosoftsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.evvolin.kiosoftsettings.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.BackendStandIn;
import standin.Launcher;

@RunWith(RobolectricTestRunner.class)
public class AuthenticateActivityTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.ensureStarted();
    }

    @After
    public void tearDown() {
        // Left set, the dialog of one test would still be there when the next test starts.
        LoadingDialog.instance = null;
    }

    /**
     * Same file name as SPHelper.PREFERENCE_FILE_KEY, the file that the activity writes to.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.evvolin.kiosoftsettings.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
    }

    private static AuthenticateActivity launchAndWaitForStore() throws Exception {
        AuthenticateActivity activity = (AuthenticateActivity) Launcher.launch().get();
        Launcher.awaitStartCalls();
        return activity;
    }

    @Test
    public void launcherShowsTheTitleAndTheScanButtonAndNoResult() throws Exception {
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, Launcher.TOKEN);
        AuthenticateActivity activity = launchAndWaitForStore();

        assertEquals(activity.getString(R.string.authenticate_title), activity.mScanInst.getText().toString());
        assertTrue(activity.mPrimaryBtn.isShown());
        assertNotNull(shadowOf(activity.mPrimaryBtn).getOnClickListener());
        // None of the result views show until a scan has ended.
        for (View result : new View[]{activity.tvAuthenticationResultTop, activity.ivAuthenticationResultTop,
                activity.mScanInfo1, activity.mScanInfo2, activity.mScanInfo3, activity.mBackToFirst}) {
            assertEquals(View.GONE, result.getVisibility());
        }
    }

    @Test
    public void startStoresTheShellKeyAndTheLocationFlag() throws Exception {
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, Launcher.TOKEN);
        launchAndWaitForStore();

        // The key is stored as a hex string and both flags as the strings "1", not as booleans.
        assertEquals("0F1E2D3C4B5A69788796A5B4C3D2E1F0", prefs().getString("shell_key", null));
        assertEquals("1", prefs().getString("shell_key_encrypt", null));
        assertEquals("1", prefs().getString("location_encryption_new", null));
    }

    @Test
    public void locationWithoutEncryptionFieldStoresZero() throws Exception {
        // With this other vendor and location the flag is still written, as "0" rather than left
        // out.
        Launcher.signIn("0002", "Campus Hall", "7", "token-7");
        launchAndWaitForStore();

        assertEquals("0", prefs().getString("location_encryption_new", null));
    }

    @Test
    public void unauthorizedClearsTheSessionAndClosesTheScreen() throws Exception {
        // With the "expired" token the activity is expected to log out and close instead of
        // storing anything.
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, "expired");
        AuthenticateActivity activity = (AuthenticateActivity) Launcher.launch().get();

        // Polls, because the refusal arrives on OkHttp's thread; the main looper is then idled so
        // that the work it posts runs before the files are checked.
        AwaitCallback.until("logout", activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSharedPreferences("com.evvolin.kiosoftsettings.SESSION_FILE_KEY",
                Context.MODE_PRIVATE).getAll().isEmpty());
        // The location flag was never written.
        assertTrue(!prefs().contains("location_encryption_new"));
    }
}
