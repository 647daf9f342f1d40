/*
 * Gives an AppQosBroadcaster its event bus by taking one value from the bus provider on each
 * injection.
 */
package com.salesforce.android.sos.monitor;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AppQosBroadcaster_MembersInjector implements MembersInjector<AppQosBroadcaster> {
  private final Provider<EventBus> mBusProvider;

  public AppQosBroadcaster_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AppQosBroadcaster instance) {
    // The null target is rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AppQosBroadcaster> create(Provider<EventBus> mBusProvider) {
    return new AppQosBroadcaster_MembersInjector(mBusProvider);
  }
}
