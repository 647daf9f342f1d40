/*
 * Holds the one GATT connection that the screens share through LocalBinder. connect opens it,
 * onConnectionStateChange starts discovery, and onServicesDiscovered stores mCharacteristic once
 * notifications are on. sendData works only after that point: it queues packets, and the write
 * callback drains the queue one write at a time, since an Android GATT client takes one
 * outstanding write. A drop clears mBluetoothGatt and mCharacteristic. mDisconnectRequested tells
 * a requested drop from an unexpected one.
 */
package com.evvolin.kiosoftsettings.services;

import android.app.Activity;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.evvolin.kiosoftsettings.utils.StrUtils;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;
import java.util.UUID;

/**
 * Bound service that talks to the machine over BLE: connects, finds its service and characteristic,
 * turns on notifications, writes commands in 20-byte packets and broadcasts what happens. Data from
 * the machine is broadcast as ACTION_DATA_RETURNED with EXTRA_DATA, hex bytes separated by spaces.
 */
public class BluetoothLeService extends Service {
    public static final String TAG = "BluetoothLeService";

    public static final String ACTION_GATT_CONNECTED = "com.evvolin.kiosoftsettings.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.evvolin.kiosoftsettings.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_UNEXPECTED_DISCONNECT = "com.evvolin.kiosoftsettings.ACTION_GATT_UNEXPECTED_DISCONNECT";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.evvolin.kiosoftsettings.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_GATT_SERVICES_ERROR = "com.evvolin.kiosoftsettings.ACTION_GATT_SERVICES_ERROR";
    public static final String ACTION_GATT_CHARACTERISTIC_ERROR = "com.evvolin.kiosoftsettings.ACTION_GATT_CHARACTERISTIC_ERROR";
    public static final String ACTION_DATA_AVAILABLE = "com.evvolin.kiosoftsettings.ACTION_DATA_AVAILABLE";
    public static final String ACTION_TRY_OVER = "com.evvolin.kiosoftsettings.ACTION_TRY_OVER";
    public static final String ACTION_DATA_RETURNED = "com.evvolin.kiosoftsettings.ACTION_DATA_RETURNED";
    public static final String EXTRA_DATA = "com.evvolin.kiosoftsettings.EXTRA_DATA";

    public static final UUID UUID_SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_CHARACTERISTIC = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * 0x2902 is the standard Client Characteristic Configuration descriptor, written to make the
     * machine send notifications on the characteristic.
     */
    public static final UUID UUID_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final IBinder mBinder = new LocalBinder();
    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothLeScanner mBluetoothLeScanner;
    public BluetoothGatt mBluetoothGatt;
    public BluetoothGattCharacteristic mCharacteristic;
    /**
     * Set by disconnect and cleared by connect; onConnectionStateChange reads it to pick between
     * the two disconnect actions.
     */
    public boolean mDisconnectRequested;
    /**
     * Packets still to write for the current sendData call; a new sendData discards whatever the
     * previous one left.
     */
    public final Queue<byte[]> mPendingPackets = new ArrayDeque<>();

    /**
     * Returned from onBind, so bound clients in this process get the service object itself.
     */
    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBluetoothAdapter = ((BluetoothManager) getSystemService(BLUETOOTH_SERVICE)).getAdapter();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Screens register their receiver with this filter; it also takes the adapter's
     * ACTION_STATE_CHANGED, so Bluetooth being switched off reaches the same receiver.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_GATT_CONNECTED);
        filter.addAction(ACTION_GATT_DISCONNECTED);
        filter.addAction(ACTION_GATT_UNEXPECTED_DISCONNECT);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction(ACTION_GATT_SERVICES_ERROR);
        filter.addAction(ACTION_GATT_CHARACTERISTIC_ERROR);
        filter.addAction(ACTION_DATA_AVAILABLE);
        filter.addAction(ACTION_TRY_OVER);
        filter.addAction(ACTION_DATA_RETURNED);
        return filter;
    }

    /**
     * Android 12 is API level 31 (S); true on 12 and later.
     */
    public boolean isAndroid12() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public boolean hasPermission(String permission) {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The user's answer comes to the activity's onRequestPermissionsResult under requestCode.
     */
    public void requestPermission(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /**
     * @return true when Bluetooth is on; otherwise asks the user to turn it on, and the answer comes
     * to the activity's onActivityResult under requestCode
     */
    public boolean turnOnBluetooth(Activity activity, int requestCode) {
        if (mBluetoothAdapter.isEnabled()) {
            return true;
        }
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
        return false;
    }

    public void leScanInit() {
        mBluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public void stopScan(ScanCallback scanCallback, BluetoothAdapter.LeScanCallback leScanCallback) {
        // The scanner API throws IllegalStateException when stopped with the adapter off, so it is
        // stopped only while Bluetooth is on; the legacy stop is called either way.
        if (mBluetoothLeScanner != null && mBluetoothAdapter.isEnabled()) {
            mBluetoothLeScanner.stopScan(scanCallback);
        }
        mBluetoothAdapter.stopLeScan(leScanCallback);
    }

    public void connect(BluetoothDevice device) {
        mDisconnectRequested = false;
        // autoConnect false makes one direct connection attempt; its outcome comes to
        // mGattCallback.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
    }

    public void disconnect() {
        if (mBluetoothGatt != null) {
            // The flag is set before the request, so the STATE_DISCONNECTED callback reports
            // ACTION_GATT_DISCONNECTED; with no connection nothing is sent.
            mDisconnectRequested = true;
            mBluetoothGatt.disconnect();
        }
    }

    /**
     * Writes the packets one after another, each once the last is written.
     *
     * @return false when there is no connection or the first packet is refused
     */
    public boolean sendData(byte[][] packets) {
        if (mBluetoothGatt == null || mCharacteristic == null) {
            return false;
        }
        // Example: a 45-byte frame comes as packets of 20, 20 and 5 bytes; the first is written
        // here, and onCharacteristicWrite writes the other two, each after the previous one
        // succeeds.
        mPendingPackets.clear();
        mPendingPackets.addAll(Arrays.asList(packets));
        // The return value covers only the first packet; a later failure shows up only in
        // onCharacteristicWrite.
        return writeNextPacket();
    }

    public boolean writeNextPacket() {
        byte[] packet = mPendingPackets.poll();
        // An empty queue counts as done, so sendData with no packets returns true.
        if (packet == null) {
            return true;
        }
        mCharacteristic.setValue(packet);
        // false when the stack refuses to start the write; the packet has already left the queue
        // by then.
        return mBluetoothGatt.writeCharacteristic(mCharacteristic);
    }

    public void broadcastUpdate(String action) {
        // setPackage limits the broadcast to this app's own receivers.
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    public final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Discovery starts on every connect; its result comes to onServicesDiscovered.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // A drop after disconnect() is reported as ACTION_GATT_DISCONNECTED; any other
                // drop, including a failed connect, is reported as
                // ACTION_GATT_UNEXPECTED_DISCONNECT.
                broadcastUpdate(mDisconnectRequested ? ACTION_GATT_DISCONNECTED : ACTION_GATT_UNEXPECTED_DISCONNECT);
                // close releases the client; clearing the fields makes sendData return false until
                // the next discovery.
                gatt.close();
                mBluetoothGatt = null;
                mCharacteristic = null;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(UUID_SERVICE);
            if (service == null) {
                broadcastUpdate(ACTION_GATT_SERVICES_ERROR);
                return;
            }
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID_CHARACTERISTIC);
            // setCharacteristicNotification only enables delivery on the phone's side; the
            // descriptor write below asks the machine to send.
            if (characteristic == null || !gatt.setCharacteristicNotification(characteristic, true)) {
                broadcastUpdate(ACTION_GATT_CHARACTERISTIC_ERROR);
                return;
            }
            BluetoothGattDescriptor config = characteristic.getDescriptor(UUID_CLIENT_CONFIG);
            // A missing descriptor is not treated as an error: the characteristic is still stored
            // and reported as discovered.
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(config);
            }
            // Stored before the broadcast, so a receiver can call sendData as soon as
            // ACTION_GATT_SERVICES_DISCOVERED arrives.
            mCharacteristic = characteristic;
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Each successful write pulls the next packet, so packets go out strictly in order.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                writeNextPacket();
            } else {
                Log.e(TAG, "onCharacteristicWrite failed: " + status);
                // On failure the rest of the frame is discarded, and the next sendData starts with
                // an empty queue.
                mPendingPackets.clear();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Each notification is broadcast on its own, so a frame spread over several
            // notifications reaches receivers as several ACTION_DATA_RETURNED broadcasts that they
            // must join.
            sendBroadcast(new Intent(ACTION_DATA_RETURNED).setPackage(getPackageName())
                    .putExtra(EXTRA_DATA, StrUtils.byteToHexString(characteristic.getValue())));
        }
    };
}
