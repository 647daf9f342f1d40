/*
 * Static helpers that the activities use around a BLE exchange: a permission check before
 * scanning, an Android version test, a one-button dialog, reading the QR scanner's result, and
 * byte and hex handling for machine frames. None of them keeps state, so they can be called in any
 * order; the hex helpers hand their work to ByteUtils and StrUtils.
 */
package com.evvolin.kiosoftsettings.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class Utils {

    /**
     * BLE scanning needs the location permission: asks for it when missing.
     *
     * @return true when it is granted
     */
    public static boolean checkLocation(Activity activity, int requestCode) {
        // checkSelfPermission and requestPermissions exist from API 23, so this must not run on
        // older platforms.
        if (activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes later, in the activity's onRequestPermissionsResult with this
        // requestCode; false only means the caller has to wait for it.
        activity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        return false;
    }

    public static AlertDialog openDialog(Context context, String message, String title,
                                         DialogInterface.OnClickListener listener, boolean cancelable) {
        // The dialog is already on screen when it is returned; with a null listener the OK button
        // just closes it.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    /** The text that the QR scanner read, or "" when it was cancelled. */
    public static String getStringFromScanResult(Context context, int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null result means the activity result was not the scanner's; null contents means the
        // user backed out.
        if (result == null || result.getContents() == null) {
            return "";
        }
        return result.getContents();
    }

    public static boolean isAndroidTAndAbove() {
        // TIRAMISU is API 33.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static byte[] hexStringToByteArray(String hex) {
        return ByteUtils.hexStringToByteArray(hex);
    }

    /** LEN, frame bytes 1 and 2: the frame is LEN + 5 bytes long. -1 for fewer than 3 bytes. */
    public static int getLengthFromToken(byte[] frame) {
        if (frame == null || frame.length < 3) {
            return -1;
        }
        // Big-endian: bytes 02 00 0A give 10, so that frame is 15 bytes long.
        return ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF);
    }

    public static void printByteAsHex(byte[] bytes, String label) {
        Log.d("Utils", label + ": " + StrUtils.byteToHexString(bytes));
    }
}
