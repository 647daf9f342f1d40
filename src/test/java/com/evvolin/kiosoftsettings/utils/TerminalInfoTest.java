/*
 * Tests TerminalInfo, which reads a "VI" device-info frame built by EncryptionFilter together with
 * an encryption flag. Payload byte 0 is the machine type, and bytes 1 and 2 hold feature bits,
 * each of which turns on one getter. tearDown clears the static EncryptionFilter that deviceInfo
 * uses to build frames.
 */
package com.evvolin.kiosoftsettings.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TerminalInfoTest {

    @After
    public void tearDown() {
        EncryptionFilter.instance = null;
    }

    private static byte[] deviceInfo(int machineType, int features, int features2) {
        return EncryptionFilter.get().buildFrame(new byte[]{(byte) machineType, (byte) features, (byte) features2}, "VI");
    }

    @Test
    public void reportsTheFlagsSetInTheDeviceInfoFrameAndNoOther() {
        // Bits 0, 2, 3, 4 and 6 of byte 1, plus byte 2 set to 1, turn on six flags; bits 1, 5 and
        // 7 are clear, so RSA, feature-2 pulse and encryption 2.5 stay false.
        TerminalInfo info = new TerminalInfo(deviceInfo(2, 0b0101_1101, 1), "1");

        assertTrue(info.isSupportNativeBalance());
        assertTrue(info.isSupportFeature2());
        assertTrue(info.isSupportADCTopOff());
        assertTrue(info.isSupportVendingMachine());
        assertTrue(info.isSupportBTSessionKey());
        assertTrue(info.isSupportCurrentNet());
        assertFalse(info.isSupportRSA());
        assertFalse(info.isSupportFeature2Pulse());
        assertFalse(info.isSupportEncrypt2_5());
        assertEquals(2, info.machineType);
        // Type 2 is not a pulse type.
        assertFalse(info.isSupportPulseMachine());

        // Bits 1, 5 and 7, with the flag "1", turn on the three flags that the frame above left
        // off.
        TerminalInfo encrypted = new TerminalInfo(deviceInfo(0, 0b1010_0010, 0), "1");
        assertTrue(encrypted.isSupportRSA());
        assertTrue(encrypted.isSupportFeature2Pulse());
        assertTrue(encrypted.isSupportEncrypt2_5());
        assertFalse(encrypted.isSupportNativeBalance());
        assertFalse(encrypted.isSupportCurrentNet());
    }

    @Test
    public void pulseMachineOnlyForTypesOneFiveSixAndSeven() {
        for (int type = 0; type < 10; type++) {
            boolean pulse = type == 1 || type == 5 || type == 6 || type == 7;
            // The feature bytes are zero and the flag is "0", so only the type decides.
            assertEquals("type " + type, pulse, new TerminalInfo(deviceInfo(type, 0, 0), "0").isSupportPulseMachine());
        }
    }

    @Test
    public void emptyFrameLeavesEveryFlagFalse() {
        // An empty frame has no payload: every flag stays false and the type is -1.
        TerminalInfo info = new TerminalInfo(new byte[0], "1");
        assertFalse(info.isSupportNativeBalance() || info.isSupportRSA() || info.isSupportFeature2()
                || info.isSupportADCTopOff() || info.isSupportVendingMachine() || info.isSupportFeature2Pulse()
                || info.isSupportBTSessionKey() || info.isSupportEncrypt2_5() || info.isSupportCurrentNet()
                || info.isSupportPulseMachine());
        assertEquals(-1, info.machineType);
    }
}
