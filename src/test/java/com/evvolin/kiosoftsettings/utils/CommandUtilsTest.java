/*
 * Checks that CommandUtils.buildKC0AData splits a KC0A command into BLE packets of at most 20
 * bytes, which join back into one frame. That frame holds a two-byte length, "KC", then 0x0A, the
 * vendor ID bytes and the random as raw bytes, and it ends with a check byte and 3.
 */
package com.evvolin.kiosoftsettings.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class CommandUtilsTest {
    private static final String RANDOM = "00112233445566778899AABBCCDDEEFF";

    @After
    public void tearDown() {
        // EncryptionFilter keeps a static instance, which would otherwise carry over to other
        // tests.
        EncryptionFilter.instance = null;
    }

    @Test
    public void kc0aPacketsJoinIntoOneFrameOfVendorAndRandom() {
        byte[][] packets = CommandUtils.buildKC0AData("V123", RANDOM);
        for (byte[] packet : packets) {
            assertTrue(packet.length <= 20);
        }
        byte[] frame = ByteUtils.joinByteArray(packets);

        // 32 hex digits make 16 bytes, so the payload is 1 + 4 + 16 = 21 bytes and the frame 28
        // bytes, with LEN 23. That is one packet of 20 and one of 8.
        assertEquals(2, packets.length);
        assertEquals(frame.length - 5, ((frame[1] & 0xFF) << 8) | (frame[2] & 0xFF));
        assertArrayEquals("KC".getBytes(), ByteUtils.subByteArray(frame, 3, 5));
        assertArrayEquals(ByteUtils.joinByteArray(new byte[]{0x0A}, "V123".getBytes(), ByteUtils.hexStringToByteArray(RANDOM)),
                ByteUtils.subByteArray(frame, 5, frame.length - 2));
        assertEquals(3, frame[frame.length - 1]);
    }
}
