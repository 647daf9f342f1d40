package com.evvolin.kiosoftsettings.utils;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DESede cipher for frame payloads, and the single-DES steps of the session key.
 */
public class Encrypt {
    public static final String TAG = "Encrypt";

    public final SecretKeySpec key;
    public final String transformation;
    /**
     * The same fixed IV is used for every call, so both ends must use it.
     */
    public final IvParameterSpec iv = new IvParameterSpec(new byte[8]);

    /**
     * @param key            48 hex digits: a 24-byte DESede key
     * @param transformation DESede with CBC (zero IV) and the padding the caller picks
     */
    public Encrypt(String key, String transformation) {
        // 48 hex digits give the 24-byte key; another length makes the cipher's init throw.
        this.key = new SecretKeySpec(ByteUtils.hexStringToByteArray(key), "DESede");
        this.transformation = transformation;
    }

    public byte[] encryptNormalData(byte[] data) throws Exception {
        // A new Cipher per call, so calls share no cipher state.
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        return cipher.doFinal(data);
    }

    /**
     * @param logError whether a failure is logged
     * @return the plain bytes, or an empty array when they can't be deciphered with this padding
     */
    public byte[] decryptNormalData(byte[] data, boolean logError) {
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            return cipher.doFinal(data);
        } catch (Exception e) {
            if (logError) {
                Log.e(TAG, "decryptNormalData: " + e);
            }
            // Empty, not null: callers tell a failure by its length of 0.
            return new byte[0];
        }
    }

    /** Single DES, ECB, no padding: data is a multiple of 8 bytes, key 8 bytes. */
    public static byte[] desEncrypt(byte[] data, byte[] key) throws Exception {
        return des(Cipher.ENCRYPT_MODE, data, key);
    }

    public static byte[] desDecrypt(byte[] data, byte[] key) throws Exception {
        return des(Cipher.DECRYPT_MODE, data, key);
    }

    private static byte[] des(int mode, byte[] data, byte[] key) throws Exception {
        // NoPadding: data that isn't a multiple of 8 bytes throws IllegalBlockSizeException.
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "DES"));
        return cipher.doFinal(data);
    }
}
