// The host's part of starting the app under Robolectric, as a user's phone would do it: Bluetooth
// on, permissions granted, the app's own BluetoothLeService bindable, a signed-in user's values in
// the preference and session files (sign-in is not in this code), then the manifest's launcher.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evvolin.kiosoftsettings.services.BluetoothLeService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public final class Launcher {
    public static final String VENDOR_ID = "0001";
    public static final String LOCATION_NAME = "Main Street Laundry";
    public static final String USER_ID = "42";
    public static final String TOKEN = "token-42";

    private Launcher() {
    }

    /** The values the app's sign-in leaves behind, under the keys the app reads. */
    public static void signIn(String vendorId, String locationName, String userId, String token) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.evvolin.kiosoftsettings.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE).edit()
                .putString("vendor_id", vendorId).putString("location_name", locationName).commit();
        app.getSharedPreferences("com.evvolin.kiosoftsettings.SESSION_FILE_KEY", Context.MODE_PRIVATE).edit()
                .putString("user_id", userId).putString("token", token).commit();
    }

    /** Bluetooth on, permissions granted, and the app's service ready for the app's own bindService. */
    public static void prepareHost() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluetoothLeService service = Robolectric.buildService(BluetoothLeService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothLeService.class),
                service.onBind(null));
    }

    /** Prepares the host and launches the manifest's launcher activity. */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        prepareHost();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Waits, up to 10 s, until the screen's start calls (shell key, location) have stored their
     * answers, which come on OkHttp's thread, then lets their loading dialog close.
     */
    public static void awaitStartCalls() throws InterruptedException {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
                "com.evvolin.kiosoftsettings.PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
        long end = System.currentTimeMillis() + 10000;
        while (!(prefs.contains("shell_key_encrypt") && prefs.contains("location_encryption_new"))) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("the screen's start calls were not answered");
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
