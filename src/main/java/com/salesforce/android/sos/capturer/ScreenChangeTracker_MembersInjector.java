/*
 * Sets the EventBus and ActivitySource fields of a ScreenChangeTracker from two providers,
 * fetching each once per injectMembers call; create only wraps the constructor.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ScreenChangeTracker_MembersInjector implements MembersInjector<ScreenChangeTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public ScreenChangeTracker_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {  
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(ScreenChangeTracker instance) {
    // Rejecting null first keeps either provider from being called for a target that cannot be
    // filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The bus is set before the activity source, so if the second provider throws, the bus field
    // is already assigned.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<ScreenChangeTracker> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider) {  
      return new ScreenChangeTracker_MembersInjector(mBusProvider, mActivitySourceProvider);
  }
}
