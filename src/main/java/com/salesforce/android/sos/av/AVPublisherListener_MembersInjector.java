/*
 * Sets the mBus field of an AVPublisherListener from an EventBus provider held since construction.
 * create is a static shortcut for the constructor.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVPublisherListener_MembersInjector implements MembersInjector<AVPublisherListener> {
  private final Provider<EventBus> mBusProvider;

  public AVPublisherListener_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AVPublisherListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting the same instance again replaces any bus already present.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AVPublisherListener> create(Provider<EventBus> mBusProvider) {
    return new AVPublisherListener_MembersInjector(mBusProvider);
  }
}
