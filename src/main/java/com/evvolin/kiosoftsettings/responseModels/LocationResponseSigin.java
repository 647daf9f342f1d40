package com.evvolin.kiosoftsettings.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The location's encryption flag: "1" when frames to its machines are enciphered.
 */
public class LocationResponseSigin {

    /**
     * Gson leaves this null when the field is absent.
     */
    @SerializedName("encryption")
    private String encryption;

    public String getEncryption() {
        return encryption;
    }
}
