/*
 * Sets mBus on a MuteStateTracker by reading the EventBus provider kept since construction, once
 * per injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MuteStateTracker_MembersInjector implements MembersInjector<MuteStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public MuteStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(MuteStateTracker instance) {
    // Null fails here, so the provider is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Plain static route to the constructor.
   */
  public static MembersInjector<MuteStateTracker> create(Provider<EventBus> mBusProvider) {
    return new MuteStateTracker_MembersInjector(mBusProvider);
  }
}
