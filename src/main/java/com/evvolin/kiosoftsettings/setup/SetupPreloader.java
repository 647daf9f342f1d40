/*
 * Runs the setup screen's network requests and brackets each one with the shared LoadingCallback.
 * Each fetch method calls onBefore and enqueues a call on one of App's two Retrofit clients:
 * report server info on baseRetrofit, the rest on washboardRetrofit. On either outcome it calls
 * onComplete before passing the result to the caller's own Callback. The object observes its
 * owner's lifecycle and clears the static instance when that owner pauses, so the next getInstance
 * builds a new one bound to the new owner.
 */
package com.evvolin.kiosoftsettings.setup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evvolin.kiosoftsettings.App;
import com.evvolin.kiosoftsettings.bean.DarkRoomEncryData;
import com.evvolin.kiosoftsettings.bean.RoomData;
import com.evvolin.kiosoftsettings.callbacks.LoadingCallback;
import com.evvolin.kiosoftsettings.interfaces.ApiInterface;
import com.evvolin.kiosoftsettings.responseModels.ReportInfoResponse;
import com.evvolin.kiosoftsettings.responseModels.VendorKeyResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetupPreloader implements LifecycleEventObserver {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built object.
     */
    public static volatile SetupPreloader instance;
    public final LoadingCallback callback;
    public final LifecycleOwner owner;

    public SetupPreloader(LoadingCallback callback, LifecycleOwner owner) {
        this.callback = callback;
        this.owner = owner;
        // This registration is what lets onStateChanged drop the singleton on pause.
        owner.getLifecycle().addObserver(this);
    }

    /**
     * The arguments are used only when no instance exists. A later call with a different callback
     * or owner gets the existing object, still tied to the first ones, until a pause clears it.
     */
    public static SetupPreloader getInstance(LoadingCallback callback, LifecycleOwner owner) {
        if (instance == null) {
            synchronized (SetupPreloader.class) {
                if (instance == null) {
                    instance = new SetupPreloader(callback, owner);
                }
            }
        }
        return instance;
    }

    public void getFlowFlagFromLocationApi(String vendorId, String roomNumber, String reportServerKey, Callback<RoomData> callback) {
        // The keys src and uln carry the vendor id and room number; the report server key is
        // passed as a separate argument.
        Map<String, String> info = new HashMap<>();
        info.put("src", vendorId);
        info.put("uln", roomNumber);
        // The loading hook is reached through SetupPreloader.this because the method parameter
        // named callback shadows the field.
        SetupPreloader.this.callback.onBefore();
        App.getInstance().washboardRetrofit.create(ApiInterface.class).getRoomInfo(reportServerKey, info).enqueue(new Callback<RoomData>() {
            @Override
            public void onFailure(Call<RoomData> call, Throwable t) {
                // onComplete runs before the caller's handler, so the loading state ends first on
                // failure and on response alike.
                SetupPreloader.this.callback.onComplete();
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<RoomData> call, Response<RoomData> response) {
                // HTTP error statuses also arrive here, so callers must check
                // response.isSuccessful() themselves.
                SetupPreloader.this.callback.onComplete();
                callback.onResponse(call, response);
            }
        });
    }

    public void getReportServerInfo(String vendorId, Callback<ReportInfoResponse> callback) {
        SetupPreloader.this.callback.onBefore();
        // This is the only request here sent through baseRetrofit.
        App.getInstance().baseRetrofit.create(ApiInterface.class).getReportServerInfo(vendorId).enqueue(new Callback<ReportInfoResponse>() {
            @Override
            public void onFailure(Call<ReportInfoResponse> call, Throwable t) {
                SetupPreloader.this.callback.onComplete();
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<ReportInfoResponse> call, Response<ReportInfoResponse> response) {
                SetupPreloader.this.callback.onComplete();
                callback.onResponse(call, response);
            }
        });
    }

    public void getVendorKey(String userId, String token, String vendorId, Callback<VendorKeyResponse> callback) {
        Map<String, String> info = new HashMap<>();
        info.put("user_id", userId);
        info.put("token", token);
        // With a null userId or token, nothing is sent and the caller's onFailure is called at once.
        if (userId != null && token != null) {
            SetupPreloader.this.callback.onBefore();
            App.getInstance().washboardRetrofit.create(ApiInterface.class).getVendorKey(vendorId, info).enqueue(new Callback<VendorKeyResponse>() {
                @Override
                public void onFailure(Call<VendorKeyResponse> call, Throwable t) {
                    SetupPreloader.this.callback.onComplete();
                    callback.onFailure(call, t);
                }

                @Override
                public void onResponse(Call<VendorKeyResponse> call, Response<VendorKeyResponse> response) {
                    SetupPreloader.this.callback.onComplete();
                    callback.onResponse(call, response);
                }
            });
        } else {
            // onBefore was never called on this path, so no onComplete follows. The Call argument
            // is null, so the caller's onFailure must not use it.
            callback.onFailure(null, new IllegalArgumentException("user id and token are required"));
        }
    }

    public void getDarkRoomEncryptKey(String vendorId, String uln, Callback<DarkRoomEncryData> callback) {
        Map<String, String> info = new HashMap<>();
        info.put("vendor_id", vendorId);
        SetupPreloader.this.callback.onBefore();
        // uln goes as its own argument, while the vendor id travels in the map under vendor_id.
        App.getInstance().washboardRetrofit.create(ApiInterface.class).getServerEncryptKey(uln,info).enqueue(new Callback<DarkRoomEncryData>() {
            @Override
            public void onFailure(Call<DarkRoomEncryData> call, Throwable t) {
                SetupPreloader.this.callback.onComplete();
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<DarkRoomEncryData> call, Response<DarkRoomEncryData> response) {
                SetupPreloader.this.callback.onComplete();
                callback.onResponse(call, response);
            }
        });
    }


    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Pause, not destroy, ends this object's use. Requests already enqueued still call back
        // into this object's LoadingCallback after the instance is cleared.
        if (event == Lifecycle.Event.ON_PAUSE) {
            owner.getLifecycle().removeObserver(this);
            instance = null;
        }
    }

}
