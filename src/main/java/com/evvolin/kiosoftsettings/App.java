/*
 * Builds the two process-wide Retrofit clients when the process starts. onCreate records the
 * instance, then hands App_MembersInjector two suppliers, one per string resource. Each client
 * gets its own OkHttpClient and Gson conversion.
 */
package com.evvolin.kiosoftsettings;

import android.app.Application;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: holds the two Retrofits of the back end, filled by App_MembersInjector.
 */
public class App extends Application {

    public static App instance;

    public Retrofit baseRetrofit;
    public Retrofit washboardRetrofit;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before injection, so getInstance returns this object from here on;
        // before onCreate runs it is null.
        instance = this;
        App_MembersInjector.create(() -> createRetrofit(getString(R.string.base)),
                () -> createRetrofit(getString(R.string.washboard))).injectMembers(this);
    }

    /**
     * Retrofit's builder rejects a base URL whose path does not end in '/', so both string
     * resources must end with one.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
