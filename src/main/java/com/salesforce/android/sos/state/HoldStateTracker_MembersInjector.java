/*
 * Gives a HoldStateTracker its mBus from the stored EventBus provider, which is queried once on
 * every injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HoldStateTracker_MembersInjector implements MembersInjector<HoldStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public HoldStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(HoldStateTracker instance) {
    // A null instance is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Forwards the provider straight to the constructor.
   */
  public static MembersInjector<HoldStateTracker> create(Provider<EventBus> mBusProvider) {
    return new HoldStateTracker_MembersInjector(mBusProvider);
  }
}
