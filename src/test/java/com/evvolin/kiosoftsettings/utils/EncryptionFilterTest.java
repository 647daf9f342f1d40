/*
 * Tests EncryptionFilter, a static singleton that wraps commands in frames and enciphers them once
 * keys are set. A frame starts with byte 2, then holds the big-endian length, two upper-case
 * command letters, the payload, an XOR check byte and an end byte 3. encrypt and decrypt undo each
 * other while the keys stay the same. tearDown drops the instance so that key state does not carry
 * over.
 */
package com.evvolin.kiosoftsettings.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptionFilterTest {
    private static final String RANDOM = "00112233445566778899AABBCCDDEEFF";
    private static final String SHELL_KEY = "0F1E2D3C4B5A69788796A5B4C3D2E1F0";

    @After
    public void tearDown() {
        EncryptionFilter.instance = null;
    }

    private static byte[] payloadOf(byte[] frame) {
        return ByteUtils.subByteArray(frame, 5, frame.length - 2);
    }

    @Test
    public void plainFrameHasLengthLrcAndEndBytesAndComesBack() {
        // The lower-case command "kc" comes out as "KC" in the frame.
        byte[] frame = EncryptionFilter.get().encrypt(new byte[]{0x0A, 0x41}, "kc");

        // The check byte XORs the length bytes, the command letters and the payload, but not the
        // start byte; the length 4 counts the 2 letters and the 2 payload bytes.
        byte lrc = (byte) (0x00 ^ 0x04 ^ 'K' ^ 'C' ^ 0x0A ^ 0x41);
        assertArrayEquals(new byte[]{2, 0, 4, 'K', 'C', 0x0A, 0x41, lrc, 3}, frame);
        // With no keys set, decrypt returns the frame unchanged.
        assertArrayEquals(frame, EncryptionFilter.get().decrypt(frame));
    }

    @Test
    public void enciphersWithRandomAndShellKeysAndRoundTrips() {
        EncryptionFilter filter = EncryptionFilter.get();
        // RSA ability is switched on before the keys are set, and each init reports success.
        filter.setRSAEncryptAbility(true);
        assertTrue(filter.initRandomNumEncrypt(RANDOM));
        assertTrue(filter.initShellKeyEncrypt(SHELL_KEY));

        byte[] normal = {1, 2, 3};
        byte[] sent = filter.encrypt(normal, "KC");
        // The enciphered payload is padded to a multiple of 8: 3 bytes become 8.
        assertEquals(0, payloadOf(sent).length % 8);
        assertArrayEquals(filter.buildFrame(normal, "KC"), filter.decrypt(sent));

        byte[] amount = {'0', '0', '0', '0', '1', '2', '5', '0'};
        byte[] sentAe = filter.encrypt(amount, "AE");
        // The 8-byte amount becomes 16 bytes, and its digits do not appear in the clear.
        assertEquals(16, payloadOf(sentAe).length);
        assertFalse(new String(payloadOf(sentAe)).contains("0000125"));
        assertArrayEquals(filter.buildFrame(amount, "AE"), filter.decrypt(sentAe));
        // With a different shell key the AE frame no longer decrypts to the amount, so AE is
        // enciphered with the shell key.
        filter.initShellKeyEncrypt(RANDOM);
        assertNotEquals(new String(filter.buildFrame(amount, "AE")), new String(filter.decrypt(sentAe)));

        byte[] reply = filter.buildFrame(new byte[]{5, 9, 9, 9}, "AR");
        // This AR frame was never enciphered, yet decrypt keeps only its first payload byte: {5,
        // 9, 9, 9} comes back as {5}.
        assertArrayEquals(filter.buildFrame(new byte[]{5}, "AR"), filter.decrypt(reply));
    }

    @Test
    public void rsaOnlyWithFlagOneAndADeviceThatSupportsIt() {
        EncryptionFilter filter = EncryptionFilter.get();
        // Payload byte 1 carries the feature bits: 0b10 or 0b1000_0000 count toward RSA, 0b01 does
        // not.
        byte[] rsa = filter.buildFrame(new byte[]{1, 0b10, 0}, "VI");
        byte[] encrypt25 = filter.buildFrame(new byte[]{1, (byte) 0b1000_0000, 0}, "VI");
        byte[] none = filter.buildFrame(new byte[]{1, 0b01, 0}, "VI");

        assertTrue(filter.isSupportRSA(rsa, "1"));
        assertTrue(filter.isSupportRSA(encrypt25, "1"));
        // The flag "0" turns RSA off even when the device bit is set.
        assertFalse(filter.isSupportRSA(rsa, "0"));
        assertFalse(filter.isSupportRSA(none, "1"));
    }

    @Test
    public void randomsAreHexOfTwiceTheLengthAndNotRepeated() {
        String first = EncryptionFilter.get().getRandom(16);
        assertTrue(first.matches("[0-9A-F]{32}"));
        assertNotEquals(first, EncryptionFilter.get().getRandom(16));
        // A length of 0 throws.
        assertThrows(RuntimeException.class, () -> EncryptionFilter.get().getRandom(0));
    }
}
