// Stand-in for the QR scanner screen (zxing's capture activity can't run here): when the app has
// opened the scanner, it answers as the scanner does when it has read a QR code with the given text.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.client.android.Intents;

import org.robolectric.shadows.ShadowActivity;

public final class QrScannerStandIn {

    private QrScannerStandIn() {
    }

    /** @return false when the app has not opened the scanner */
    public static boolean answer(Activity activity, String text) {
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult(); started != null;
             started = shadow.getNextStartedActivityForResult()) {
            if (Intents.Scan.ACTION.equals(started.intent.getAction())) {
                // Only text and format; zxing's scanner also returns bytes, orientation.
                shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                        .putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
                return true;
            }
        }
        return false;
    }
}
