/*
 * Gson model for getVendorKey's answer; getVendorKey returns null when vendor_key is absent from
 * the JSON.
 */
package com.evvolin.kiosoftsettings.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The vendor's key.
 */
public class VendorKeyResponse {

    @SerializedName("vendor_key")
    private String vendorKey;

    public String getVendorKey() {
        return vendorKey;
    }
}
