package com.evvolin.kiosoftsettings.utils;

/**
 * Builds the KC commands of the authentication exchange, framed and cut into BLE packets.
 */
public class CommandUtils {
    /**
     * A default ATT MTU of 23 leaves 20 bytes for each write.
     */
    public static final int PACKET_SIZE = 20;

    /** KC 0A: 0A | vendor id (ASCII) | 16-byte app random (given as 32 hex digits). */
    public static byte[][] buildKC0AData(String vendorId, String randomHex) {
        // randomHex must have 32 hex digits to give the 16 bytes.
        return packets(ByteUtils.joinByteArray(new byte[]{0x0A}, vendorId.getBytes(),
                ByteUtils.hexStringToByteArray(randomHex)));
    }

    /** KC 0B: 0B | vendor id (ASCII) | 8-byte proof. */
    public static byte[][] buildKC0BData(String vendorId, byte[] proof) {
        return packets(ByteUtils.joinByteArray(new byte[]{0x0B}, vendorId.getBytes(), proof));
    }

    private static byte[][] packets(byte[] payload) {
        byte[] frame = EncryptionFilter.get().encrypt(payload, "KC");
        // Rounds up: a 45-byte frame gives three packets of 20, 20 and 5 bytes.
        byte[][] packets = new byte[(frame.length + PACKET_SIZE - 1) / PACKET_SIZE][];
        for (int i = 0; i < packets.length; i++) {
            packets[i] = ByteUtils.subByteArray(frame, i * PACKET_SIZE, Math.min(frame.length, (i + 1) * PACKET_SIZE));
        }
        return packets;
    }
}
