/*
 * Supplies a BackgroundTracker with an EventBus, an ActivitySource and a Handler. The providers
 * are stored by the constructor or create, and injectMembers reads each once per call, in field
 * order. The injector holds no per-instance state and can be reused.
 */
package com.salesforce.android.sos.state;

import android.os.Handler;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class BackgroundTracker_MembersInjector implements MembersInjector<BackgroundTracker> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  /**
   * Provides the Handler assigned to mHandler.
   */
  private final Provider<Handler> mHandlerProvider;

  public BackgroundTracker_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Handler> mHandlerProvider) {
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(BackgroundTracker instance) {
    // A null target throws before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow this order; if the ActivitySource provider throws, only mBus has been
    // set.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Same as the constructor.
   */
  public static MembersInjector<BackgroundTracker> create(
      Provider<EventBus> mBusProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Handler> mHandlerProvider) {
    return new BackgroundTracker_MembersInjector(
        mBusProvider, mActivitySourceProvider, mHandlerProvider);
  }
}
