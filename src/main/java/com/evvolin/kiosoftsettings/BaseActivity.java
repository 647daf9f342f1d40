/*
 * Base class for the scan screens. onCreate binds BluetoothLeService, and startScan clears the
 * previous machine's names and opens the QR scanner. The names that onDeviceFound matches against
 * are set from the QR result before scanLeDevice(true, ...) runs. A match stops the scan and asks
 * the service to connect. If nothing matches within SCAN_PERIOD, mTimer stops the scan and
 * broadcasts ACTION_TRY_OVER.
 */
package com.evvolin.kiosoftsettings;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.evvolin.kiosoftsettings.callbacks.LoadingCallback;
import com.evvolin.kiosoftsettings.services.BluetoothLeService;
import com.evvolin.kiosoftsettings.utils.ProgressDialogLoading;
import com.evvolin.kiosoftsettings.utils.SPHelper;
import com.evvolin.kiosoftsettings.widget.LoadingDialog;
import com.google.zxing.integration.android.IntentIntegrator;

import java.util.List;

/**
 * The scan screens' base: binds BluetoothLeService, holds the scan views, opens the QR scanner and
 * scans for the machine that the QR code names. It is also the loading callback of the setup calls.
 */
public class BaseActivity extends ComponentActivity implements LoadingCallback {

    /**
     * Milliseconds (10 s); mTimer uses it as both its length and its tick interval, and its onTick
     * does nothing.
     */
    public static final long SCAN_PERIOD = 10000;

    public Activity mActivity;
    public Context mContext;
    public SharedPreferences sharedPref;
    public BluetoothLeService mBluetoothLeService;

    public boolean mProgressed;
    public boolean mConnected;
    /** Set from the scanned QR code: the names the machine may advertise, its serial part and code. */
    public String mDeviceName = "";
    public String deviceNameOld;
    public String deviceNameNew;
    public String deviceNameInFac;
    public String srCode = "";
    public String ccNo;
    public String sNo;

    public View.OnClickListener scanBtnListener;
    public CountDownTimer mTimer;

    public ProgressBar progressBar;
    public TextView mBackToFirst;
    public ImageView mScanIcon;
    public TextView mScanInst;
    public TextView mScanStep;
    public TextView mScanInfo1;
    public TextView mScanInfo2;
    public TextView mScanInfo3;
    public View mInstructionView;
    public ImageView mPrimaryBtn;
    public View mSecondaryBtn;
    public View mOr;
    public ImageView ivAuthenticationResultTop;
    public TextView tvAuthenticationResultTop;

    /**
     * Set on bind and cleared on disconnect; the scan and timer code use mBluetoothLeService
     * without a null check, so they need the bind to have completed.
     */
    public final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            mBluetoothLeService.leScanInit();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mBluetoothLeService = null;
        }
    };

    /**
     * Both callbacks lead to onDeviceFound: mScanCallback serves the scanner API started in
     * scanLeDevice, and mLeScanCallback the older adapter API; stopScan stops both.
     */
    public final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result.getDevice());
        }
    };

    public final BluetoothAdapter.LeScanCallback mLeScanCallback = (device, rssi, scanRecord) -> onDeviceFound(device);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        sharedPref = getSharedPreferences(SPHelper.PREFERENCE_FILE_KEY, MODE_PRIVATE);
        // One-shot timeout started with each scan; if no match cancels it first, onFinish ends the
        // scan and tells the screen's receiver through ACTION_TRY_OVER.
        mTimer = new CountDownTimer(SCAN_PERIOD, SCAN_PERIOD) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mBluetoothLeService.stopScan(mScanCallback, mLeScanCallback);
                mBluetoothLeService.broadcastUpdate(BluetoothLeService.ACTION_TRY_OVER);
            }
        };
        // The bind is asynchronous, so mBluetoothLeService stays null until onServiceConnected
        // runs; BIND_AUTO_CREATE starts the service if it is not running.
        bindService(new Intent(this, BluetoothLeService.class), mServiceConnection, BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling first keeps a pending onFinish from stopping a scan and broadcasting
        // ACTION_TRY_OVER after this screen is gone.
        mTimer.cancel();
        unbindService(mServiceConnection);
    }

    public void initFrame(int layoutResId) {
        setContentView(layoutResId);
    }

    public void initScanViews() {
        progressBar = findViewById(R.id.progress_bar);
        mBackToFirst = findViewById(R.id.back_to_first);
        mScanIcon = findViewById(R.id.scan_icon);
        mScanInst = findViewById(R.id.scan_inst);
        mScanStep = findViewById(R.id.scan_step);
        mScanInfo1 = findViewById(R.id.scan_info1);
        mScanInfo2 = findViewById(R.id.scan_info2);
        mScanInfo3 = findViewById(R.id.scan_info3);
        mInstructionView = findViewById(R.id.instruction_view);
        mPrimaryBtn = findViewById(R.id.primary_btn);
        mSecondaryBtn = findViewById(R.id.secondary_btn);
        mOr = findViewById(R.id.or);
        ivAuthenticationResultTop = findViewById(R.id.iv_authentication_result_top);
        tvAuthenticationResultTop = findViewById(R.id.tv_authentication_result_top);
    }

    public void initBtns() {
        // The listener is read now, not later, so scanBtnListener must be assigned before this
        // call; a null one leaves the button with no handler.
        mPrimaryBtn.setOnClickListener(scanBtnListener);
    }

    /**
     * Opens the QR scanner; its result comes back to onActivityResult under IntentIntegrator's
     * request code. The names of the last machine are forgotten first.
     */
    public void startScan(String type) {
        // Clearing these keeps a device that advertises the previous machine's name from matching
        // while the new code is read.
        mDeviceName = "";
        deviceNameOld = null;
        deviceNameNew = null;
        deviceNameInFac = null;
        sNo = null;
        IntentIntegrator integrator = new IntentIntegrator(this);
        // Any other type leaves the scanner accepting every barcode format IntentIntegrator
        // supports.
        if ("TYPE_QR_SCAN".equals(type)) {
            integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        }
        integrator.initiateScan();
    }

    /**
     * Starts or stops the BLE scan for the machine; a scan that finds nothing ends with mTimer.
     *
     * @param filters the scan's filters, or null for every device
     */
    public void scanLeDevice(boolean enable, List<ScanFilter> filters) {
        if (enable) {
            // The scanner is fetched again because getBluetoothLeScanner returns null while
            // Bluetooth is off, and it may have been off when the service bound.
            mBluetoothLeService.leScanInit();
            // Low-latency mode finds devices fastest within the 10-second window; results arrive
            // in mScanCallback.
            mBluetoothLeService.mBluetoothLeScanner.startScan(filters,
                    new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), mScanCallback);
            mTimer.start();
        } else {
            // Cancelling the timer before stopping keeps ACTION_TRY_OVER from following a found
            // device.
            mTimer.cancel();
            mBluetoothLeService.stopScan(mScanCallback, mLeScanCallback);
        }
    }

    /** A device matches by one of the names from the QR code, or, for the 16-character code, by its serial part. */
    public void onDeviceFound(BluetoothDevice device) {
        // Devices with no known name are skipped; getName can return null.
        String name = device.getName();
        if (name == null) {
            return;
        }
        // Example: with sNo "1234", a device named "AB1234" matches through contains; fields still
        // null never equal a name, so only names set from the QR code can match.
        if (name.equals(deviceNameOld) || name.equals(deviceNameNew) || name.equals(deviceNameInFac)
                || (sNo != null && name.contains(sNo))) {
            // Stopping before connecting cancels the timer, so the first match wins and no
            // ACTION_TRY_OVER follows.
            scanLeDevice(false, null);
            mBluetoothLeService.connect(device);
        }
    }

    public void progressOn() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void progressOff() {
        progressBar.setVisibility(View.GONE);
    }

    /** The machine offers no service or characteristic of the expected UUID. */
    public void uuidFail() {
        // disconnect marks the drop as requested, so the service reports ACTION_GATT_DISCONNECTED
        // rather than the unexpected action.
        mBluetoothLeService.disconnect();
        progressOff();
    }

    @Override
    public void onBefore() {
        // onComplete closes this dialog through ProgressDialogLoading, which dismisses
        // LoadingDialog.instance if one is set.
        LoadingDialog.getInstance(this, this).show();
    }

    @Override
    public void onComplete() {
        ProgressDialogLoading.dismiss();
    }
}
