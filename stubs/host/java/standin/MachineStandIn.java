// Stand-in for the machine's BLE reader, which can't be had here. It plays the machine through
// Robolectric's Bluetooth shadows: it shows up in the app's running scan under the name it
// advertises, accepts the app's GATT connection, offers service 0000ffe0-… with characteristic
// 0000ffe1-…, reassembles the app's 20-byte packets into frames (02 | LEN | CMD | payload | LRC | 03)
// and answers in notifications of at most 20 bytes: KC 0A with its own 16-byte random, KC 0B with
// status 0 only when the app's proof matches the one it computes itself. It can be told to refuse,
// to drop the connection, or to offer wrong UUIDs.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class MachineStandIn {
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID OTHER = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    /** What the machine does wrong, if anything. */
    public enum Fault { NONE, REFUSE_KC0A, REFUSE_KC0B, DROP_CONNECTION, WRONG_SERVICE_UUID, WRONG_CHARACTERISTIC_UUID }

    public final BluetoothDevice device;
    public Fault fault = Fault.NONE;
    /** The vendor id of the last KC command and the status the machine answered KC 0B with (-1: none yet). */
    public String vendorId;
    public int kc0bStatus = -1;

    private final byte[] random = new byte[16];
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private byte[] appRandom;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic characteristic;
    private BluetoothGattCallback app;

    public MachineStandIn(String name, String address) {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        new SecureRandom().nextBytes(random);
    }

    /** Shows up in the app's running scans; accepts the connection if the app makes one. */
    public void advertise() {
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        ScanResult result = new ScanResult(device, null, -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback callback : new ArrayList<>(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        List<BluetoothGatt> connections = shadowOf(device).getBluetoothGatts();
        if (gatt == null && !connections.isEmpty()) {
            accept(connections.get(connections.size() - 1));
        }
    }

    private void accept(BluetoothGatt appGatt) {
        gatt = appGatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(
                fault == Fault.WRONG_SERVICE_UUID ? OTHER : SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic = new BluetoothGattCharacteristic(fault == Fault.WRONG_CHARACTERISTIC_UUID ? OTHER : CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(characteristic);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(characteristic);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                receive(written.getValue());
                app.onCharacteristicWrite(g, written, status);
            }
        });
        shadow.notifyConnection(device.getAddress());
    }

    /** Collects packets until a whole frame (LEN + 5 bytes) is in, then answers it. */
    private void receive(byte[] packet) {
        incoming.write(packet, 0, packet.length);
        byte[] bytes = incoming.toByteArray();
        if (bytes.length < 3 || bytes.length < (((bytes[1] & 0xFF) << 8) | (bytes[2] & 0xFF)) + 5) {
            return;
        }
        incoming.reset();
        byte[] payload = Arrays.copyOfRange(bytes, 5, bytes.length - 2);
        if (fault == Fault.DROP_CONNECTION) {
            shadowOf(gatt).notifyDisconnection(device.getAddress());
            return;
        }
        if (bytes[3] != 'K' || bytes[4] != 'C') {
            return;
        }
        if (payload[0] == 0x0A) {
            vendorId = new String(payload, 1, payload.length - 17);
            appRandom = Arrays.copyOfRange(payload, payload.length - 16, payload.length);
            byte[] reply = new byte[27];
            reply[0] = (byte) (fault == Fault.REFUSE_KC0A ? 1 : 0);
            reply[1] = 0x0A;
            System.arraycopy(random, 0, reply, 11, 16);
            notifyApp(frame(reply));
        } else if (payload[0] == 0x0B) {
            vendorId = new String(payload, 1, payload.length - 9);
            byte[] proof = Arrays.copyOfRange(payload, payload.length - 8, payload.length);
            kc0bStatus = fault != Fault.REFUSE_KC0B && appRandom != null && Arrays.equals(proof, expectedProof()) ? 0 : 1;
            notifyApp(frame(new byte[]{(byte) kc0bStatus, 0x0B}));
        }
    }

    /** r = machine random ^ app random ^ "NAMESPACE_KEY_16"; key = E1(D2(E1(r))); proof = E(k1, D(k2, E(k1, "Approved"))). */
    private byte[] expectedProof() {
        try {
            byte[] r = new byte[16];
            byte[] namespace = "NAMESPACE_KEY_16".getBytes();
            for (int i = 0; i < 16; i++) {
                r[i] = (byte) (random[i] ^ appRandom[i] ^ namespace[i]);
            }
            byte[] key1 = "DES_KEY1".getBytes();
            byte[] key = des(Cipher.ENCRYPT_MODE, des(Cipher.DECRYPT_MODE, des(Cipher.ENCRYPT_MODE, r, key1), "DES_KEY2".getBytes()), key1);
            byte[] k1 = Arrays.copyOf(key, 8);
            byte[] k2 = Arrays.copyOfRange(key, 8, 16);
            return des(Cipher.ENCRYPT_MODE, des(Cipher.DECRYPT_MODE, des(Cipher.ENCRYPT_MODE, "Approved".getBytes(), k1), k2), k1);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] des(int mode, byte[] data, byte[] key) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(key, "DES"));
        return cipher.doFinal(data);
    }

    private static byte[] frame(byte[] payload) {
        int length = payload.length + 2;
        byte[] frame = new byte[length + 5];
        frame[0] = 2;
        frame[1] = (byte) (length >> 8);
        frame[2] = (byte) length;
        frame[3] = 'K';
        frame[4] = 'C';
        System.arraycopy(payload, 0, frame, 5, payload.length);
        for (int i = 1; i < length + 3; i++) {
            frame[length + 3] ^= frame[i];
        }
        frame[length + 4] = 3;
        return frame;
    }

    /** Sends the frame to the app as notifications of at most 20 bytes. */
    private void notifyApp(byte[] frame) {
        for (int start = 0; start < frame.length; start += 20) {
            characteristic.setValue(Arrays.copyOfRange(frame, start, Math.min(frame.length, start + 20)));
            app.onCharacteristicChanged(gatt, characteristic);
        }
    }
}
