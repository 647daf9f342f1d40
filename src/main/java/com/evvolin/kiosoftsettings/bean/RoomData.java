package com.evvolin.kiosoftsettings.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The room's flow flag, from the location (room info) call.
 */
public class RoomData {

    /**
     * Gson leaves this null when the body has no flow_flag.
     */
    @SerializedName("flow_flag")
    private String flowFlag;

    public String getFlowFlag() {
        return flowFlag;
    }
}
