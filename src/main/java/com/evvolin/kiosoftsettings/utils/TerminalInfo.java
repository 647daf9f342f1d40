/*
 * Turns a terminal's device-info bytes into a set of feature flags and a machine type, each read
 * by a ByteUtils helper, and exposes them through getters. Building one has a side effect: the RSA
 * flag comes from EncryptionFilter.isSupportRSA, which also switches encryption on or off in the
 * shared EncryptionFilter instance. Empty device bytes leave every flag false and machineType at
 * -1.
 */
package com.evvolin.kiosoftsettings.utils;

import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TerminalInfo {

    /**
     * 是否支持使用本地余额
     */
    public boolean supportNativeBalance;
    public boolean supportADCTopOff;
    public boolean supportRSA;
    public boolean supportFeature2;
    public boolean supportVendingMachine;
    public boolean supportFeature2Pulse;
    /**
     * -1 means no device info was parsed.
     */
    public int machineType = -1;
    public boolean supportBTSessionKey;
    public boolean supportEncrypt2_5;
    public boolean supportCurrentNet;
    public TerminalInfo(byte[] deviceByte,String locationEncryption) {
        // Returning early skips the isSupportRSA call too, so the EncryptionFilter state keeps
        // whatever value it had.
        if (ByteUtils.isEmpty(deviceByte)) {
            return;
        }

        supportNativeBalance = ByteUtils.getSupportNativeBalance(deviceByte);
        // Needs locationEncryption to be non-null whenever deviceByte is not empty, because
        // isSupportRSA calls equals on it.
        supportRSA = EncryptionFilter.get().isSupportRSA(deviceByte,locationEncryption);
        supportFeature2 = ByteUtils.isSupportReader(deviceByte);
        supportADCTopOff = ByteUtils.getSupportNewTopOff(deviceByte);
        supportVendingMachine = ByteUtils.getSupportVendingMachine(deviceByte);
        supportFeature2Pulse = ByteUtils.isSupportNewPulseMachine(deviceByte);
        machineType = ByteUtils.getVIMachineType(deviceByte);
        supportBTSessionKey=ByteUtils.isSupportSessionKey(deviceByte);
        supportEncrypt2_5=ByteUtils.isSupportEncrypt2_5(deviceByte);
        Log.e("robin","TerminalInfo:Encrypt2_5 "+supportEncrypt2_5);
        supportCurrentNet=ByteUtils.isSupportCurrentNet(deviceByte);
        Log.e("robin","TerminalInfo:isSupportCurrentNet "+supportCurrentNet);
    }

    /**
     * Has no members, and source retention means it is dropped at compile time, leaving no trace
     * in the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MachineType {
    }
    public boolean isSupportFeature2Pulse() {
        return supportFeature2Pulse;
    }

    public boolean isSupportNativeBalance() {
        return supportNativeBalance;
    }

    public boolean isSupportFeature2() {
        return supportFeature2;
    }

    /**
     * True only for machine types 1, 5, 6 and 7; -1 (no device info) and every other value give
     * false.
     */
    public boolean isSupportPulseMachine() {
        return machineType == 1
                || machineType == 5
                || machineType == 6
                || machineType == 7;
    }

    public boolean isSupportADCTopOff() {
        return supportADCTopOff;
    }

    public boolean isSupportRSA() {
        return supportRSA;
    }

    public boolean isSupportVendingMachine() {
        return supportVendingMachine;
    }
    public boolean isSupportBTSessionKey(){
        return supportBTSessionKey;
    }

    public boolean isSupportEncrypt2_5() {
        return supportEncrypt2_5;
    }

    public boolean isSupportCurrentNet() {
        return supportCurrentNet;
    }

    /**
     * Lists only some of the flags; supportBTSessionKey, supportEncrypt2_5, supportCurrentNet and
     * machineType are left out.
     */
    @Override
    public String toString() {
        return "MachineInfo{" +
                "isSupportNativeBalance = " + supportNativeBalance +
                ", isSupportRSA = " + supportRSA +
                ", isSupportFeature2 = " + supportFeature2 +
                ", isSupportADCTopOff = " + supportADCTopOff +
                ", isSupportVendingMachine = " + supportVendingMachine +
                ", isSupportFeature2Pulse = " + supportFeature2Pulse +
                ", isSupportPulseMachine = " + isSupportPulseMachine() +
                '}';
    }
}
