/*
 * Gson model for a location answer; locationName is filled from location_name.
 */
package com.evvolin.kiosoftsettings.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's location.
 */
public class LocationResponse {

    @SerializedName("location_name")
    private String locationName;
}
