/*
 * Injects the EventBus into a PublicStateTracker's mBus field, taking one value from the provider
 * stored at construction on each injectMembers call.
 */
package com.salesforce.android.sos.state;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class PublicStateTracker_MembersInjector
    implements MembersInjector<PublicStateTracker> {
  private final Provider<EventBus> mBusProvider;

  public PublicStateTracker_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PublicStateTracker instance) {
    // A null target throws before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Same as the constructor; the provider is kept as given.
   */
  public static MembersInjector<PublicStateTracker> create(Provider<EventBus> mBusProvider) {
    return new PublicStateTracker_MembersInjector(mBusProvider);
  }
}
