/*
 * Populates the event bus and activity source fields of a WindowSizeTracker from two providers,
 * querying each once per injectMembers call. No supertype injector is involved, so only these two
 * fields are set.
 */
package com.salesforce.android.sos.screen;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class WindowSizeTracker_MembersInjector implements MembersInjector<WindowSizeTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public WindowSizeTracker_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {  
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  public static MembersInjector<WindowSizeTracker> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {  
      return new WindowSizeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }

  @Override
  public void injectMembers(WindowSizeTracker instance) {  
    // A null target is rejected before either provider is touched, so the providers are not called
    // on a bad invocation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

}
