/*
 * Builds a Retrofit client for the TMS SOAP service and sends one upgrade check.
 * checkUpgradeControl creates a fresh client for the given base URL and stores it in the shared
 * static field. It then wraps the device details in request, Body and Envelope objects and
 * enqueues the call, so the caller's callback receives the reply asynchronously.
 */
package com.evvolin.kiosoftsettings.modules;

import android.util.Log;

import com.evvolin.kiosoftsettings.interfaces.TMSApiInterface;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeRequest;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeRequestBody;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeRequestEnvelope;
import com.evvolin.kiosoftsettings.models.ValidateDownloadUpgradeResponseEnvelope;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class TMSApiModule {

    public static Retrofit retrofit;

    public static Retrofit createRetrofit(String baseUrl) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the full request and response XML, headers included.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Read and connect timeouts are both 120 seconds, for the client that carries this one
        // call.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor)
                .readTimeout(120, TimeUnit.SECONDS).connectTimeout(120, TimeUnit.SECONDS)
                .build();
        Log.e("错误", "getRetrofitModule: " + baseUrl);
        // The non-strict converter lets the reply classes ignore elements they do not map.
        return new Retrofit.Builder().addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                .baseUrl(baseUrl).client(okHttpClient).build();
    }

    public static void checkUpgradeControl(String baseUrl, String serialNumber, String referenceNumber, String processor, String version, Callback<ValidateDownloadUpgradeResponseEnvelope> callback) {
        retrofit = createRetrofit(baseUrl);
        // referenceNumber must be a decimal long. Anything else, null included, throws
        // NumberFormatException before any request is sent, but only after the static retrofit
        // field has already been replaced.
        ValidateDownloadUpgradeRequest request = new ValidateDownloadUpgradeRequest(version, Long.parseLong(referenceNumber), processor, serialNumber);
        ValidateDownloadUpgradeRequestBody requestBody = new ValidateDownloadUpgradeRequestBody(request);
        ValidateDownloadUpgradeRequestEnvelope envelope = new ValidateDownloadUpgradeRequestEnvelope(requestBody);
        TMSApiInterface apiInterface = retrofit.create(TMSApiInterface.class);
        apiInterface.checkUpgradeControl(envelope).enqueue(callback);
    }
}
