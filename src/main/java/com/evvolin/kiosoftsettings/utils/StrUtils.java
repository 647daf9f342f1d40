package com.evvolin.kiosoftsettings.utils;

public class StrUtils {

    /** Upper-case hex of each byte, separated by spaces, e.g. "02 00 05". */
    public static String byteToHexString(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            // The space goes only between bytes, so there is no trailing space and an empty array
            // gives "".
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(ByteUtils.byteArrayToHexString(new byte[]{b}));
        }
        return text.toString();
    }
}
