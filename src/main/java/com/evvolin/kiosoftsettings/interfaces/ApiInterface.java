package com.evvolin.kiosoftsettings.interfaces;

import com.evvolin.kiosoftsettings.bean.DarkRoomEncryData;
import com.evvolin.kiosoftsettings.bean.RoomData;
import com.evvolin.kiosoftsettings.responseModels.ReportInfoResponse;
import com.evvolin.kiosoftsettings.responseModels.ShellKeyResponse;
import com.evvolin.kiosoftsettings.responseModels.VendorKeyResponse;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The back end's calls: getReportServerInfo on the base URL, the others on the washboard URL.
 * The calls that take user_id and token in their map answer 401 to a bad token.
 */
public interface ApiInterface {

    /** info: src (vendor id), uln (room number). */
    @GET("rooms/info")
    Call<RoomData> getRoomInfo(@Header("Report-Server-Key") String reportServerKey, @QueryMap Map<String, String> info);

    /**
     * The only call that takes no user_id or token; the key it returns goes into getRoomInfo's
     * Report-Server-Key header.
     */
    @GET("vendors/{vendor_id}/report-server")
    Call<ReportInfoResponse> getReportServerInfo(@Path("vendor_id") String vendorId);

    /** info: user_id, token. */
    @GET("vendors/{vendor_id}/key")
    Call<VendorKeyResponse> getVendorKey(@Path("vendor_id") String vendorId, @QueryMap Map<String, String> info);

    /** info: vendor_id. */
    @GET("rooms/{uln}/encrypt-key")
    Call<DarkRoomEncryData> getServerEncryptKey(@Path("uln") String uln, @QueryMap Map<String, String> info);

    /** info: user_id, token. */
    @GET("vendors/{vendor_id}/shell-key")
    Call<ShellKeyResponse> getShellKey(@Path("vendor_id") String vendorId, @QueryMap Map<String, String> info);

    /** info: user_id, token. The body is read by hand, since its encryption field may be absent. */
    @GET("vendors/{vendor_id}/location")
    Call<ResponseBody> getLocation(@Path("vendor_id") String vendorId, @QueryMap Map<String, String> info);
}
