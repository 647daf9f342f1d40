/*
 * Assigns a DataUsageTracker's only injected field, mBus, from an EventBus provider stored at
 * construction, reading it once per injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DataUsageTracker_MembersInjector implements MembersInjector<DataUsageTracker> {
  private final Provider<EventBus> mBusProvider;

  public DataUsageTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(DataUsageTracker instance) {
    // Throws on a null target without calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Builds the injector with the given provider, with no null check on it.
   */
  public static MembersInjector<DataUsageTracker> create(Provider<EventBus> mBusProvider) {
    return new DataUsageTracker_MembersInjector(mBusProvider);
  }
}
