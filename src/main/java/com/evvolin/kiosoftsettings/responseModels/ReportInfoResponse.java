package com.evvolin.kiosoftsettings.responseModels;

import com.google.gson.annotations.SerializedName;

/**
 * The vendor's report server key, which the room info call takes.
 */
public class ReportInfoResponse {

    /**
     * Sent back as the Report-Server-Key header of getRoomInfo.
     */
    @SerializedName("report_server_key")
    private String reportServerKey;

    public String getReportServerKey() {
        return reportServerKey;
    }
}
