package com.evvolin.kiosoftsettings;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A Retrofit callback that a test waits on: under Robolectric answers come on OkHttp's thread. */
public class AwaitCallback<T> implements Callback<T> {
    /**
     * Released by the first answer of either kind.
     */
    private final CountDownLatch done = new CountDownLatch(1);
    /**
     * Written on OkHttp's thread and read on the test thread, hence volatile.
     */
    public volatile Response<T> response;
    public volatile Throwable failure;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        this.response = response;
        done.countDown();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        failure = t;
        done.countDown();
    }

    /** Waits, up to 10 s, for what an answer on OkHttp's thread brings about. */
    public static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms with a 10 s deadline. On timeout it fails, naming what it waited for.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    public Response<T> await() throws InterruptedException {
        // When the call failed, the returned response is null and failure holds the cause.
        assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        return response;
    }
}
