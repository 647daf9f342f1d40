// The start: runs the app under Robolectric, its host here, as a person would use it. It starts the
// back-end stand-in, signs the default user in (sign-in is not in this code), launches the
// manifest's launcher, prints the texts on the screen and writes a PNG of it to target/. With a QR
// text (-Dqr=TEXT) it then taps the scan button, the QR scanner stand-in reads that text, the
// machine stand-in whose code it is is in range, and the screen is shown again when the exchange ends.
// Not a test (mvn test does not pick it up); the README gives its command.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvolin.kiosoftsettings.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendStandIn.ensureStarted();
        Launcher.signIn(Launcher.VENDOR_ID, Launcher.LOCATION_NAME, Launcher.USER_ID, Launcher.TOKEN);
        Activity activity = Launcher.launch().get();
        Launcher.awaitStartCalls();
        show(activity, "start-screen");

        String qr = System.getProperty("qr", "");
        if (!qr.isEmpty()) {
            // The 16-character code names the machine by its serial part, the others by the whole code.
            MachineStandIn machine = new MachineStandIn(qr.length() == 16 ? "MACHINE-" + qr.substring(10) : qr,
                    "00:11:22:33:44:55");
            activity.findViewById(R.id.primary_btn).performClick();
            if (!QrScannerStandIn.answer(activity, qr)) {
                throw new IllegalStateException("the app did not open the QR scanner");
            }
            shadowOf(Looper.getMainLooper()).idle();
            machine.advertise();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            show(activity, "start-result");
        }
    }

    /** Prints the texts on the screen and writes its picture to target/NAME.png. */
    static void show(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        System.out.println("==== " + name + " (" + activity.getClass().getSimpleName() + ")");
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("==== picture: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("  [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
