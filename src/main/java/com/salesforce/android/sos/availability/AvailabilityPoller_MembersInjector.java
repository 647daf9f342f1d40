/*
 * Fills the four dependency fields of an AvailabilityPoller from the providers passed in at
 * construction. Each injectMembers call asks every provider again. Whether pollers share instances
 * therefore depends on the providers: in this program the HTTP client and job queue providers are
 * scoped, while the Gson and Handler ones are not.
 */
package com.salesforce.android.sos.availability;

import android.os.Handler;

import com.google.gson.Gson;
import com.salesforce.android.service.common.http.HttpClient;
import com.salesforce.android.service.common.utilities.threading.JobQueue;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class AvailabilityPoller_MembersInjector
    implements MembersInjector<AvailabilityPoller> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<HttpClient> mHttpClientProvider;

  private final Provider<Handler> mHandlerProvider;

  private final Provider<JobQueue> mJobQueueProvider;

  public AvailabilityPoller_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<HttpClient> mHttpClientProvider,
      Provider<Handler> mHandlerProvider,
      Provider<JobQueue> mJobQueueProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mHttpClientProvider = mHttpClientProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mJobQueueProvider = mJobQueueProvider;
  }

  @Override
  public void injectMembers(AvailabilityPoller instance) {
    // A null target fails before any provider runs, so no dependency is created for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from another class, so AvailabilityPoller must keep them
    // non-private. The order of these gets is the order in which the module methods run.
    instance.mGson = mGsonProvider.get();
    instance.mHttpClient = mHttpClientProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mJobQueue = mJobQueueProvider.get();
  }

  public static MembersInjector<AvailabilityPoller> create(
      Provider<Gson> mGsonProvider,
      Provider<HttpClient> mHttpClientProvider,
      Provider<Handler> mHandlerProvider,
      Provider<JobQueue> mJobQueueProvider) {
    return new AvailabilityPoller_MembersInjector(
        mGsonProvider, mHttpClientProvider, mHandlerProvider, mJobQueueProvider);
  }
}
