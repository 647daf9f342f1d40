/*
 * Runs a Bluetooth LE authentication between the phone and one machine. A QR scan picks the target
 * device name, and a BLE scan and connection follow. mGattUpdateReceiver then drives a two-step KC
 * 0A / KC 0B exchange through currentProgress, localRandomNumStr, deviceRandomNumStr, vendorId and
 * responseBuf, and ends in showResult. onCreate also queues two Retrofit calls whose callbacks
 * store the shell key and the location encryption flag in preferences. The receiver is registered
 * in onResume and unregistered in onPause, so GATT events are handled only while the activity is
 * in the foreground.
 */
package com.evvolin.kiosoftsettings;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.evvolin.kiosoftsettings.interfaces.ApiInterface;
import com.evvolin.kiosoftsettings.responseModels.LocationResponse;
import com.evvolin.kiosoftsettings.responseModels.LocationResponseSigin;
import com.evvolin.kiosoftsettings.responseModels.ShellKeyResponse;
import com.evvolin.kiosoftsettings.services.BluetoothLeService;
import com.evvolin.kiosoftsettings.utils.ByteUtils;
import com.evvolin.kiosoftsettings.utils.CommandUtils;
import com.evvolin.kiosoftsettings.utils.Encrypt;
import com.evvolin.kiosoftsettings.utils.EncryptionFilter;
import com.evvolin.kiosoftsettings.utils.LogoutUtils;
import com.evvolin.kiosoftsettings.utils.ProgressDialogLoading;
import com.evvolin.kiosoftsettings.utils.SPHelper;
import com.evvolin.kiosoftsettings.utils.StrUtils;
import com.evvolin.kiosoftsettings.utils.TerminalInfo;
import com.evvolin.kiosoftsettings.utils.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticateActivity extends BaseActivity {

    public static final String TAG = "AuthenticateActivity";

    /**
     * Handshake state read by the receiver: -1 before anything is sent, 4 after KC 0A is sent (the
     * next complete packet is treated as its reply), and 5 after KC 0B is sent. A complete packet
     * arriving in any other state is not interpreted, but it still clears responseBuf.
     */
    public int currentProgress = -1;

    public TerminalInfo terminalInfo = null;

    /**
     * Hex string from EncryptionFilter.getRandom(16), made fresh on every services-discovered
     * event. It must decode to at least 16 bytes, because the XOR loop reads indices 0 to 15.
     */
    public String localRandomNumStr = "";
    /**
     * Taken from hex characters 32 to 63 of the raw, undecrypted packet, which are packet bytes 16
     * to 31 of the KC 0A reply.
     */
    public String deviceRandomNumStr = "";
    /**
     * Read from preferences when services are discovered, and passed to both the KC 0A and KC 0B
     * builders.
     */
    public String vendorId = "";

    /**
     * Collects hex fragments from ACTION_DATA_RETURNED until they form a whole packet. It is
     * created in onCreate, before onResume registers the receiver that appends to it, and it is
     * cleared only after a complete packet has been handled.
     */
    public StringBuffer responseBuf;

    /**
     * 启动蓝牙扫描
     */
    private void checkAndStartScan(View v) {
        // If the location check fails, the method stops here and no Bluetooth step runs.
        if (!Utils.checkLocation(mActivity, 9000)) {
            return;
        }
        // From Android 12 on, scanning needs BLUETOOTH_SCAN at run time. When it is missing, both
        // scan and connect permissions are requested with request code 6, and no scan starts on
        // this path.
        if (mBluetoothLeService.isAndroid12()) {
            if (mBluetoothLeService.hasPermission(Manifest.permission.BLUETOOTH_SCAN)) {
                // The 1 passed here is the request code that case 1 of onActivityResult handles;
                // that case starts the same QR-type scan once the user has enabled Bluetooth.
                if (mBluetoothLeService.turnOnBluetooth(mActivity, 1)) {
                    startScan("TYPE_QR_SCAN");
                }
            } else {
                mBluetoothLeService.requestPermission(this, new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, 6);
            }
        } else {
            if (mBluetoothLeService.turnOnBluetooth(mActivity, 1)) {
                startScan("TYPE_QR_SCAN");
            }
        }

    }

    /**
     * The action listener for the scan button before scanning
     */
    public final void bindScanButton() {
        // The same listener goes on mBackToFirst. On failure, showResult turns that view into an
        // underlined retry link, so retrying reruns the whole location, permission and Bluetooth
        // check before scanning again.
        scanBtnListener = v -> checkAndStartScan(v);
        mBackToFirst.setOnClickListener(scanBtnListener);
    }

    /**
     * 显示认证结果
     *
     * @param authResult true:认证成功 false:认证失败
     */
    public final void showResult(boolean authResult) {
        // The location name comes from the location_name preference and falls back to an empty
        // string, so the location line is always shown, even if empty.
        String locationName = (String) SPHelper.getParam(mContext, SPHelper.PREFERENCE_FILE_KEY, "location_name", "");
        ivAuthenticationResultTop.setVisibility(View.VISIBLE);
        tvAuthenticationResultTop.setVisibility(View.VISIBLE);
        mScanIcon.setVisibility(View.GONE);
        mScanInst.setVisibility(View.GONE);
        // Auth Result Text Visibility
        mScanInfo1.setVisibility(View.VISIBLE);
        mScanInfo2.setVisibility(View.VISIBLE);
        mScanInfo3.setVisibility(View.VISIBLE);
        mScanInfo1.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        mScanInfo2.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
        mScanInfo3.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);

        mScanInfo1.setText(String.format(getString(R.string.authenticate_result_location), locationName));
        SharedPreferences sessionSp = mContext.getSharedPreferences(LogoutUtils.SESSION_FILE_KEY, MODE_PRIVATE);
        String userId = sessionSp.getString("user_id", "");
        // With no user_id in the session preferences, the user line is hidden instead of showing
        // an empty value.
        if (TextUtils.isEmpty(userId)) {
            mScanInfo2.setVisibility(View.GONE);
        } else {
            mScanInfo2.setVisibility(View.VISIBLE);
            mScanInfo2.setText(String.format(getString(R.string.authenticate_result_userId), userId));
        }

        // Success hides the retry link. Failure shows it in col04 with underline, and it stays
        // bound to checkAndStartScan.
        if (authResult) {
            mPrimaryBtn.setImageResource(R.drawable.img_success);
            tvAuthenticationResultTop.setText(R.string.authenticate_success);
            mScanInfo3.setText(String.format(getString(R.string.authenticate_result_status), getString(R.string.authenticate_result_status_success)));
            mBackToFirst.setVisibility(View.GONE);
        } else {
            mPrimaryBtn.setImageResource(R.drawable.img_failed);
            tvAuthenticationResultTop.setText(R.string.authenticate_fail);
            mScanInfo3.setText(String.format(getString(R.string.authenticate_result_status), getString(R.string.authenticate_result_status_fail)));
            mBackToFirst.setVisibility(View.VISIBLE);
            mBackToFirst.setTextColor(getColor(R.color.col04));
            mBackToFirst.setText(getText(R.string.authenticate_result_fail_retry));
            // OR-ing the flag keeps any paint flags already set while adding the underline.
            mBackToFirst.setPaintFlags(mBackToFirst.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    /**
     * 处理打开蓝牙的请求结果和二维码扫描结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "onActivityResult() requestCode = " + requestCode);
        // Request code 1 comes from turnOnBluetooth in checkAndStartScan.
        // IntentIntegrator.REQUEST_CODE carries the QR scan result. Any other code is ignored.
        switch (requestCode) {
            case 1:
                if (resultCode != RESULT_OK) {
                    Utils.openDialog(mContext, "Please turn on Bluetooth to operate the machine", null, null, true);
                    progressOff();
                } else {
                    // The scanner is reset before scanning, because Bluetooth was only just
                    // enabled.
                    mBluetoothLeService.leScanInit();
                    startScan("TYPE_QR_SCAN");
                }
                break;
            case 2:
                if (resultCode != RESULT_OK) {
                    Utils.openDialog(mContext, "Please turn on Bluetooth to operate the machine", null, null, true);
                    progressOff();
                } else {
                    // Unlike case 1, this only resets the scanner and does not start a scan.
                    mBluetoothLeService.leScanInit();
                }
                break;
            case IntentIntegrator.REQUEST_CODE:
                String result = Utils.getStringFromScanResult(mContext, requestCode, resultCode, data);
                Log.e(TAG, "onActivityResult: " + result + "---length:" + result.length());
                // The length of the decoded text picks the naming scheme. For "123", deviceNameOld
                // is "TTICRBT_" + srCode + "123" and mDeviceName is "Machine Number(123)". Any
                // other length leaves mDeviceName at whatever value it already held.
                if (result.length() == 3) {
                    deviceNameOld = "TTICRBT_" + srCode + result;
                    deviceNameNew = result;
                    mDeviceName = "Machine Number(" + result + ")";
                } else if (result.length() == 18) {
                    // The first 7 characters select ccNo. An unlisted prefix leaves ccNo
                    // unchanged, and sNo is the last 6 characters, from index 12.
                    String type = result.substring(0, 7);
                    switch (type) {
                        case "TTICRBT":
                            ccNo = "03";
                            break;
                        case "TTICRCS":
                            ccNo = "20";
                            break;
                        case "TTICRPS":
                            ccNo = "10";
                            break;
                    }
                    deviceNameInFac = result;
                    mDeviceName = result;
                    sNo = deviceNameInFac.substring(12);
                } else if (result.length() == 16) {
                    // For a 16-character code such as "ABCDEFGH03123456", ccNo is "03", sNo is
                    // "123456" and the displayed name is "03*******123456***".
                    sNo = result.substring(10);
                    ccNo = result.substring(8, 10);
                    mDeviceName = ccNo + "*******" + sNo + "***";
                }
                if (mDeviceName != null && !"".equals(mDeviceName)) {
                    // The adapter must exist and be on before scanLeDevice runs. progressOn then
                    // shows the progress bar that onBackPressed and the rest of the flow use as
                    // the "busy" signal.
                    if (mBluetoothLeService == null || mBluetoothLeService.getBluetoothAdapter() == null
                            || !mBluetoothLeService.getBluetoothAdapter().isEnabled()) {
                        Utils.openDialog(mContext, getString(R.string.turn_on_bluetooth_operate_machine), null, null, true);
                        return;
                    }
                    scanLeDevice(true, null);
                    progressOn();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 扫描进行中时取消扫描，否则关闭页面
     */
    @Override
    public void onBackPressed() {
        Log.e("devlog", "AuthenticationActivity onBackPressed()");
        // While the progress bar is visible, back cancels the timer, the connection and the scan
        // together, so no callback keeps the handshake going after the user leaves it. Otherwise
        // back closes the page.
        if (progressBar.isShown()) {
            mTimer.cancel();
            mBluetoothLeService.disconnect();
            mBluetoothLeService.stopScan(mScanCallback, mLeScanCallback);
            progressOff();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFrame(R.layout.content_scan);
        initScanViews();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        // The instruction area gets a seventh of the screen height, for example 2100 px gives 300
        // px.
        mInstructionView.getLayoutParams().height = (screenHeight / 7);

        mScanIcon.setImageResource(R.drawable.ic_getversion);
        mScanStep.setVisibility(View.GONE);
        mScanInst.setText(R.string.authenticate_title);
        mScanInfo1.setVisibility(View.GONE);
        mScanInfo2.setVisibility(View.GONE);
        mScanInfo3.setVisibility(View.GONE);
        bindScanButton();
        initBtns();
        mOr.setVisibility(View.GONE);
        mSecondaryBtn.setVisibility(View.GONE);

        responseBuf = new StringBuffer();

        // Fetch what the two callbacks below store: the shell key and the location's encryption flag.
        SharedPreferences sessionSp = getSharedPreferences(LogoutUtils.SESSION_FILE_KEY, MODE_PRIVATE);
        Map<String, String> user = new HashMap<>();
        user.put("user_id", sessionSp.getString("user_id", ""));
        user.put("token", sessionSp.getString("token", ""));
        // This is the same vendor_id preference the receiver reads again when services are
        // discovered.
        String storedVendorId = sharedPref.getString("vendor_id", "");
        ApiInterface api = App.getInstance().washboardRetrofit.create(ApiInterface.class);
        // Both calls run asynchronously and their callbacks may finish in either order. Only the
        // location reply dismisses ProgressDialogLoading.
        api.getShellKey(storedVendorId, user).enqueue(shellKeyCallback);
        onBefore();
        api.getLocation(storedVendorId, user).enqueue(locationCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with registration in onResume. Broadcasts sent while paused are not delivered
        // here.
        unregisterReceiver(mGattUpdateReceiver);
    }

    /**
     * 注册 GATT 广播接收器（mGattUpdateReceiver）
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // From Android 13 a runtime receiver must declare whether it is exported.
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Utils.isAndroidTAndAbove()) {
            registerReceiver(mGattUpdateReceiver, BluetoothLeService.makeGattUpdateIntentFilter(), RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mGattUpdateReceiver, BluetoothLeService.makeGattUpdateIntentFilter());
        }
    }

    /**
     * 广播接收器 <br/>
     * <p>
     * 处理的广播消息用例： <br/>
     * 1.ACTION_GATT_CONNECTED <br/>
     * 2.ACTION_GATT_DISCONNECTED <br/>
     * 3.ACTION_GATT_UNEXPECTED_DISCONNECT <br/>
     * 4.ACTION_STATE_CHANGED <br/>
     * 5.ACTION_GATT_SERVICES_DISCOVERED <br/>
     * 6.ACTION_GATT_SERVICES_ERROR <br/>
     * 7.ACTION_GATT_CHARACTERISTIC_ERROR <br/>
     * 8.ACTION_DATA_AVAILABLE <br/>
     * 9.ACTION_TRY_OVER <br/>
     * 10.ACTION_DATA_RETURNED
     */
    public final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, final Intent intent) {
            final String action = intent.getAction();
            Log.e("devlog", "mGattUpdateReceiver action = " + action);
            if (BluetoothLeService.ACTION_GATT_CONNECTED.equals(action)) {
                // mProgressed and mConnected are set on connect, and invalidateOptionsMenu makes
                // the options menu be rebuilt with the new connection state.
                mProgressed = true;
                mConnected = true;
                invalidateOptionsMenu();
            } else if (BluetoothLeService.ACTION_GATT_DISCONNECTED.equals(action)) {
                mConnected = false;
            } else if (BluetoothLeService.ACTION_GATT_UNEXPECTED_DISCONNECT.equals(action)) {
                mConnected = false;
                Utils.openDialog(mContext, getString(R.string.cmn_unexpected_disconnect_msg), getString(R.string.cmn_unexpected_disconnect_title), null, true);
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing extra reads as 0, which matches none of the cases below, so nothing
                // happens.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (state) {
                    case BluetoothAdapter.STATE_OFF:
                        Log.e("0099", "onReceive:蓝牙已经关闭 authenticate");
                        // When Bluetooth goes off mid-flow, the timer, scan and connection are all
                        // stopped before the dialog appears, so the progress state does not
                        // linger.
                        mTimer.cancel();
                        mBluetoothLeService.stopScan(mScanCallback, mLeScanCallback);
                        mBluetoothLeService.disconnect();
                        progressOff();
                        Utils.openDialog(mContext, getString(R.string.turn_on_bluetooth_operate_machine), null, null, true);
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        Log.e("0099", "onReceive:蓝牙正在关闭 authenticate");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        Log.e("0099", "onReceive:蓝牙已经打开 authenticate");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        Log.e("0099", "onReceive:蓝牙正在打开 authenticate");
                        break;
                }
            } else if (BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                // 找到指定服务，发送 KC 0A
                mBluetoothLeService.stopScan(mScanCallback, mLeScanCallback);
                vendorId = sharedPref.getString("vendor_id", "");
                // A new local random is made on every discovery, so a reconnect never reuses the
                // previous handshake value.
                localRandomNumStr = EncryptionFilter.get().getRandom(16);
                Log.e(TAG, "ACTION_GATT_SERVICES_DISCOVERED : vendorId=" + vendorId + ",localRandomNumStr = " + localRandomNumStr);
                byte[][] commandStr = CommandUtils.buildKC0AData(vendorId, localRandomNumStr);
                boolean sendSuccess = mBluetoothLeService.sendData(commandStr);
                if (!sendSuccess) {
                    Log.e(TAG, "发送 KC 0A 失败");
                    mBluetoothLeService.disconnect();
                    progressOff();
                    showResult(false);
                    return;
                } else {
                    Log.e(TAG, "发送 KC 0A 成功");
                    // Set only after a successful send, so a reply is matched against KC 0A only
                    // once the request actually left.
                    currentProgress = 4;
                }
            } else if (BluetoothLeService.ACTION_GATT_SERVICES_ERROR.equals(action)) {
                // Service and characteristic mismatches both call uuidFail and then show the
                // expected UUID in a dialog.
                uuidFail();
                Utils.openDialog(mContext, "Bluetooth Service UUID doesn't match" + '\n' +
                        "UUID: 0000ffe0-0000-1000-8000-00805f9b34fb", "UUID doesn't match", null, true);
            } else if (BluetoothLeService.ACTION_GATT_CHARACTERISTIC_ERROR.equals(action)) {
                uuidFail();
                Utils.openDialog(mContext, "Bluetooth Characteristic UUID doesn't match" + '\n' +
                        "UUID: 0000ffe1-0000-1000-8000-00805f9b34fb", "UUID doesn't match", null, true);
            } else if (BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
                // nothing to do
            } else if (BluetoothLeService.ACTION_TRY_OVER.equals(action)) {
                // ACTION_TRY_OVER ends the busy state and asks the user to scan again.
                progressOff();
                Utils.openDialog(mContext, getString(R.string.authenticate_scan_again_msg), getString(R.string.authenticate_scan_again_title), null, true);
            } else if (BluetoothLeService.ACTION_DATA_RETURNED.equals(action)) {
                Log.e(TAG, "====> ACTION_DATA_RETURNED，currentProgress = " + currentProgress);

                // Fragments are concatenated and spaces removed before the hex is decoded. The
                // packet counts as complete when its length minus the 5-byte header equals the
                // length carried in the header. For example, a header length of 27 completes at 32
                // bytes; shorter data waits for more fragments.
                responseBuf.append(intent.getStringExtra(BluetoothLeService.EXTRA_DATA));
                String packet = responseBuf.toString().replace(" ", "");
                byte[] packetByte = Utils.hexStringToByteArray(packet);
                Log.e(TAG, "Returned  packetByte=" + StrUtils.byteToHexString(packetByte));
                // 数据包完整后才处理（5 字节头部）
                if (packetByte.length - 5 == Utils.getLengthFromToken(packetByte)) {
                    // The whole packet is decrypted, and the command check below reads the
                    // decrypted bytes.
                    byte[] decryptedData = EncryptionFilter.get().decrypt(packetByte);

                    Utils.printByteAsHex(decryptedData, "Packet from Device");

                    switch (currentProgress) {
                        case 4:      // onReceive, 收到 KC 0A 之后.发送 KC 0B
                            byte[] commandBytes = ByteUtils.subByteArray(decryptedData, 3, 5);
                            // The reply is accepted only if the slice from index 3 to 5 reads "KC"
                            // and the byte at index 5 is 0. Anything else ends the flow as a
                            // failure.
                            if (ByteUtils.isCommand(commandBytes, "KC") && decryptedData[5] == 0) {
                                Log.e(TAG, "接收 KC 0A 成功");
                                //开始对随机数进行异或
                                deviceRandomNumStr = packet.substring(32, 64);
                                Log.e(TAG, "KC 0A 获得 random = " + deviceRandomNumStr);

                                byte[] localRandomNumByte = ByteUtils.hexStringToByteArray(localRandomNumStr);
                                byte[] deviceRandomNumByte = ByteUtils.hexStringToByteArray(deviceRandomNumStr);
                                // The two randoms are XORed byte by byte, for example 0x5A ^ 0x0F
                                // = 0x55. The result is then XORed with the bytes of the hex form
                                // of "NAMESPACE_KEY_16", giving the 16-byte input to the session
                                // key.
                                for (int i = 0; i < 16; i++) {
                                    deviceRandomNumByte[i] = (byte) (deviceRandomNumByte[i] ^ localRandomNumByte[i]);
                                }
                                String nameSpaceStr = ByteUtils.strTo16("NAMESPACE_KEY_16");
                                byte[] nameSpaceStrByte = ByteUtils.hexStringToByteArray(nameSpaceStr);
                                for (int i = 0; i < 16; i++) {
                                    deviceRandomNumByte[i] = (byte) (deviceRandomNumByte[i] ^ nameSpaceStrByte[i]);
                                }

                                //生成 sessionkey
                                try {
                                    byte[] sessionKeyOne = "DES_KEY1".getBytes();
                                    byte[] sessionKeyTwo = "DES_KEY2".getBytes();
                                    // The session key comes from DES encrypt with the first key,
                                    // decrypt with the second, then encrypt with the first again.
                                    // Its hex form must have at least 32 characters for the two
                                    // 16-character halves; a shorter result throws and is caught
                                    // below as a failure.
                                    byte[] sessionKeyEncry = Encrypt.desEncrypt(deviceRandomNumByte, sessionKeyOne);
                                    byte[] sessionKeyHalfDecy = Encrypt.desDecrypt(sessionKeyEncry, sessionKeyTwo);
                                    byte[] sessionKeyByte = Encrypt.desEncrypt(sessionKeyHalfDecy, sessionKeyOne);

                                    String sessionKeyStr = ByteUtils.byteArrayToHexString(sessionKeyByte);

                                    String sessionKeyStr1 = sessionKeyStr.substring(0, 16);
                                    String sessionKeyStr2 = sessionKeyStr.substring(16, 32);

                                    String successStr = "Approved";
                                    byte[] successStrByte = successStr.getBytes();
                                    byte[] sessionKeyStr1Byte = ByteUtils.hexStringToByteArray(sessionKeyStr1);
                                    byte[] sessionKeyStr2Byte = ByteUtils.hexStringToByteArray(sessionKeyStr2);
                                    // "Approved" is 8 bytes, one DES block. It goes through the
                                    // same encrypt-decrypt-encrypt sequence, with the first
                                    // session-key half as the outer key and the second as the
                                    // inner one, and the result is the payload of KC 0B.
                                    byte[] encryStatusByte = Encrypt.desEncrypt(successStrByte, sessionKeyStr1Byte);
                                    byte[] decyStatusByte = Encrypt.desDecrypt(encryStatusByte, sessionKeyStr2Byte);
                                    byte[] encrypMsgSuccessByte = Encrypt.desEncrypt(decyStatusByte, sessionKeyStr1Byte);
                                    //转成16进制字符串
                                    Log.e(TAG, "===> KC 0B 使用的数据 e = " + StrUtils.byteToHexString(encrypMsgSuccessByte));

                                    byte[][] commandStr = CommandUtils.buildKC0BData(vendorId, encrypMsgSuccessByte);
                                    boolean sendSuccess = mBluetoothLeService.sendData(commandStr);
                                    if (!sendSuccess) {
                                        Log.e(TAG, "发送 KC 0B 失败");
                                        mBluetoothLeService.disconnect();
                                        progressOff();
                                        showResult(false);
                                        return;
                                    } else {
                                        Log.e(TAG, "发送 KC 0B 成功");
                                        // Moving to 5 makes the next complete packet be read as
                                        // the KC 0B reply.
                                        currentProgress = 5;
                                    }
                                } catch (Exception e) {
                                    Log.e(TAG, "KC 0B 加密失败");
                                    e.printStackTrace();
                                    //加密失败
                                    showResult(false);
                                    progressOff();
                                    mBluetoothLeService.disconnect();
                                }
                            } else {
                                Log.e(TAG, "接收 KC 0A 失败");
                                //接受失败
                                showResult(false);
                                progressOff();
                                mBluetoothLeService.disconnect();
                            }
                            break;

                        case 5:    // onReceive. 收到 KC 0B 的回复
                            byte[] commandBytes2 = ByteUtils.subByteArray(decryptedData, 3, 5);
                            // The same "KC" and zero-status check as for KC 0A decides the final
                            // result. The connection is closed in both branches.
                            if (ByteUtils.isCommand(commandBytes2, "KC") && decryptedData[5] == 0) {
                                Log.e(TAG, "接收 KC 0B 成功");
                                showResult(true);
                                progressOff();
                                mBluetoothLeService.disconnect();
                            } else {
                                Log.e(TAG, "接收 KC 0B 失败");
                                //接受失败
                                showResult(false);
                                progressOff();
                                mBluetoothLeService.disconnect();
                            }
                            break;
                    }
                    Log.e(TAG, "onReceive: 重置 responseBuf 为0 ");
                    // Cleared after every complete packet, whatever the state, so the next reply
                    // starts from an empty buffer.
                    responseBuf.setLength(0);
                }
            }
        }
    };

    /**
     * 设置获取 ShellKey 的回调接口，并使用到的 SP(SharedPreferences) <br/>
     * 1.shell_key <br/>
     * 2.shell_key_encrypt
     */
    public final Callback<ShellKeyResponse> shellKeyCallback = new Callback<ShellKeyResponse>() {
        // On 200, shell_key is stored with newlines removed and shell_key_encrypt is stored as
        // given; each is written as an empty string when missing. A 401 logs out, and other codes
        // change nothing.
        @Override
        public void onResponse(Call<ShellKeyResponse> call, Response<ShellKeyResponse> response) {
            int httpCode = response.code();
            switch (httpCode) {
                case 200: {
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage()))
                        SPHelper.setParam(mContext, "shell_key", response.body().getMessage().replace("\n", ""));
                    else
                        SPHelper.setParam(mContext, "shell_key", "");
                    if (response.body() != null && !TextUtils.isEmpty(response.body().getEncrypted()))
                        SPHelper.setParam(mContext, "shell_key_encrypt", response.body().getEncrypted());
                    else
                        SPHelper.setParam(mContext, "shell_key_encrypt", "");
                    break;
                }
                case 401:
                    LogoutUtils.logout(AuthenticateActivity.this);
            }
        }

        @Override
        public void onFailure(Call<ShellKeyResponse> call, Throwable t) {
            Log.e(TAG, "getShellKey() onFailure: " + t.getMessage());
        }
    };

    /**
     * 设置获取 Location 的回调接口，并使用到的 SP(SharedPreferences) <br/>
     * 1.location_encryption_new
     */
    public final Callback<ResponseBody> locationCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The loading dialog is dismissed for every HTTP response, before the status code is
            // checked.
            ProgressDialogLoading.dismiss();
            Log.e(TAG, "onResponse: " + response.toString());
            int httpCode = response.code();
            switch (httpCode) {
                case 200: {
                    try {
                        String json = response.body().string();
                        Gson gson = new Gson();
                        LocationResponse locationResponse = gson.fromJson(json, LocationResponse.class);
                        // This is a plain substring test on the raw JSON. Any occurrence of
                        // "encryption" makes the body be parsed as LocationResponseSigin;
                        // otherwise location_encryption_new is set to "0".
                        if (json.contains("encryption")) {
                            LocationResponseSigin locationResponseSigin = gson.fromJson(json, LocationResponseSigin.class);
                            Log.e(TAG, "onResponse LOCATION_ENCRYPTION : " + locationResponseSigin.getEncryption());
                            SPHelper.setParam(mContext, "location_encryption_new", locationResponseSigin.getEncryption());
                        } else {
                            SPHelper.setParam(mContext, "location_encryption_new", "0");
                        }
                    } catch (IOException e) {
                        // An IOException while reading the body is rethrown unchecked instead of
                        // falling back to a default.
                        throw new RuntimeException(e);
                    }
                    break;
                }
                case 401: {
                    LogoutUtils.logout(AuthenticateActivity.this);
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            Log.e(TAG, "getLocation() onFailure: " + t.getMessage());
        }
    };

    /**
     * 通知 UI 是否认证成功
     * @param authenticate true:认证成功 false:认证失败
     */
    public static void notifyAuthResult(AuthenticateActivity activity, boolean authenticate) {
        activity.showResult(authenticate);
    }

    public static int getCurrentProgress(AuthenticateActivity activity) {
        return activity.currentProgress;
    }

    /**
     * Changing this value changes how mGattUpdateReceiver reads the next complete packet: 4 means
     * the KC 0A reply and 5 means the KC 0B reply.
     */
    public static int setCurrentProgress(AuthenticateActivity activity, int flag) {
        activity.currentProgress = flag;
        return activity.currentProgress;
    }

    public static String getDeviceRandomNumStr(AuthenticateActivity activity) {
        return activity.deviceRandomNumStr;
    }

    /**
     * The receiver overwrites this value when a KC 0A reply arrives.
     */
    public static String setDeviceRandomNumStr(AuthenticateActivity activity, String random) {
        activity.deviceRandomNumStr = random;
        return activity.deviceRandomNumStr;
    }

    public static String getVendorId(AuthenticateActivity activity) {
        return  activity.vendorId;
    }

    /**
     * The receiver replaces this value from preferences on each services-discovered event, before
     * it builds KC 0A.
     */
    public static String setVendorId(AuthenticateActivity activity, String vendorId) {
        activity.vendorId = vendorId;
        return activity.vendorId;
    }

    public static String getLocalRandomNumStr(AuthenticateActivity activity) {
        return  activity.localRandomNumStr;
    }

    /**
     * The receiver replaces this value on each services-discovered event, so a value set here
     * lasts only until the next discovery.
     */
    public static String setLocalRandomNumStr(AuthenticateActivity activity, String random) {
        activity.localRandomNumStr = random;
        return activity.localRandomNumStr;
    }
}
