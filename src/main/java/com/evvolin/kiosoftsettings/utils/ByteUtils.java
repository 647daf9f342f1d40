package com.evvolin.kiosoftsettings.utils;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Byte helpers for the machine's frames: {@code 02 | LEN hi | LEN lo | CMD (2 ASCII) | payload | LRC | 03}.
 * <p>
 * Device-info (VI) frame, as the readers below take it: payload byte 0 (frame byte 5) is the
 * machine type; payload byte 1 (frame byte 6) holds the feature bits, bit 0 native balance, bit 1
 * RSA encryption, bit 2 reader, bit 3 new top-off, bit 4 vending machine, bit 5 new pulse machine,
 * bit 6 BT session key, bit 7 encryption 2.5; payload byte 2 (frame byte 7) bit 0 is current net.
 * A frame too short for a byte reads as no feature and machine type -1.
 */
public class ByteUtils {
    /**
     * Frame bytes 0 to 4 are 02, the two length bytes and the two command bytes, so the payload
     * starts at 5.
     */
    public static final int MACHINE_TYPE_INDEX = 5;
    public static final int FEATURE_INDEX = 6;
    public static final int FEATURE2_INDEX = 7;

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    public static boolean isEmpty(byte[] bytes) {
        return bytes == null || bytes.length == 0;
    }

    public static byte[] subByteArray(byte[] bytes, int start) {
        return subByteArray(bytes, start, bytes.length);
    }

    /** The bytes from start up to, not including, end. */
    public static byte[] subByteArray(byte[] bytes, int start, int end) {
        // Throws when start is past the array's length; an end past it pads the copy with zero
        // bytes.
        return Arrays.copyOfRange(bytes, start, end);
    }

    public static byte subByteArrayForByte(byte[] bytes, int index) {
        // Throws ArrayIndexOutOfBoundsException for an index outside the array.
        return bytes[index];
    }

    public static byte[] joinByteArray(byte[]... arrays) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] array : arrays) {
            // Null arrays are skipped; no arrays at all gives an empty array.
            if (array != null) {
                out.write(array, 0, array.length);
            }
        }
        return out.toByteArray();
    }

    public static boolean byteArrayEquals(byte[] a, byte[] b) {
        return Arrays.equals(a, b);
    }

    /** XOR of every byte given. */
    public static byte calculateLrc(byte[] bytes) {
        // Example: 01 and 03 give 02; an empty array gives 0.
        byte lrc = 0;
        for (byte b : bytes) {
            lrc ^= b;
        }
        return lrc;
    }

    public static byte[] hexStringToByteArray(String hex) {
        // An odd final digit is ignored, so "0A1" gives one byte 0A; a non-hex pair throws
        // NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0x0F drops the sign extension of negative bytes: (byte) 0xA5 gives
            // "A5".
            hex.append(HEX[(b >> 4) & 0x0F]).append(HEX[b & 0x0F]);
        }
        return hex.toString();
    }

    /** The hex digits of the string's ASCII bytes. */
    public static String strTo16(String str) {
        // Uses the platform charset, so a non-ASCII character gives more than one byte. Example:
        // "KC" gives "4B43".
        return byteArrayToHexString(str.getBytes());
    }

    public static boolean isCommand(byte[] commandBytes, String command) {
        // Compared byte for byte: the bytes 4B 43 match "KC".
        return byteArrayEquals(commandBytes, command.getBytes());
    }

    private static boolean feature(byte[] deviceInfo, int index, int bit) {
        // Example: a feature byte 06 sets bits 1 and 2, so RSA encryption and reader are true and
        // the rest false.
        return deviceInfo != null && deviceInfo.length > index && (deviceInfo[index] & (1 << bit)) != 0;
    }

    public static boolean getSupportNativeBalance(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 0);
    }

    public static boolean getSupportRSAEncryption(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 1);
    }

    public static boolean isSupportReader(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 2);
    }

    public static boolean getSupportNewTopOff(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 3);
    }

    public static boolean getSupportVendingMachine(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 4);
    }

    public static boolean isSupportNewPulseMachine(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 5);
    }

    public static boolean isSupportSessionKey(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 6);
    }

    public static boolean isSupportEncrypt2_5(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE_INDEX, 7);
    }

    public static boolean isSupportCurrentNet(byte[] deviceInfo) {
        return feature(deviceInfo, FEATURE2_INDEX, 0);
    }

    public static int getVIMachineType(byte[] deviceInfo) {
        if (deviceInfo == null || deviceInfo.length <= MACHINE_TYPE_INDEX) {
            return -1;
        }
        // The mask gives 0 to 255, so -1 can only mean a frame too short.
        return deviceInfo[MACHINE_TYPE_INDEX] & 0xFF;
    }
}
