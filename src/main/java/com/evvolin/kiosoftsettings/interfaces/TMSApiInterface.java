/*
 * Retrofit declaration of the upgrade check: checkUpgradeControl POSTs a SOAP request envelope to
 * services/tmsWebservice and reads the reply into the response envelope.
 */
package com.evvolin.kiosoftsettings.interfaces;

import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeRequestEnvelope;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeResponseEnvelope;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The TMS SOAP web service.
 */
public interface TMSApiInterface {

    /**
     * text/xml is the SOAP 1.1 content type and SOAPAction names the operation; how the envelopes
     * are written depends on the converter of the Retrofit that builds this.
     */
    @Headers({"Content-Type: text/xml; charset=utf-8", "SOAPAction: validateDownloadUpgrade"})
    @POST("services/tmsWebservice")
    Call<ValidateDownloadUpgradeResponseEnvelope> checkUpgradeControl(@Body ValidateDownloadUpgradeRequestEnvelope envelope);
}
