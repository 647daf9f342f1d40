/*
 * Gives an AVSubscriberListener its EventBus by reading a provider stored at construction.
 * injectMembers throws NullPointerException on a null target and otherwise assigns mBus.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSubscriberListener_MembersInjector implements MembersInjector<AVSubscriberListener> {
  private final Provider<EventBus> mBusProvider;

  public AVSubscriberListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVSubscriberListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection replaces the previous bus with whatever the provider returns at that
    // moment.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVSubscriberListener> create(Provider<EventBus> mBusProvider) {
    return new AVSubscriberListener_MembersInjector(mBusProvider);
  }
}
