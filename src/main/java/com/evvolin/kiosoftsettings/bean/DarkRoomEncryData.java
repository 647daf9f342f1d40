/*
 * Gson model for getServerEncryptKey's answer; encryptKey stays null when the JSON has no
 * encrypt_key.
 */
package com.evvolin.kiosoftsettings.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The dark room's encryption key.
 */
public class DarkRoomEncryData {

    @SerializedName("encrypt_key")
    private String encryptKey;

    public String getEncryptKey() {
        return encryptKey;
    }
}
