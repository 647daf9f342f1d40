/*
 * Sets the single mBus field of a SignalReceiver from an EventBus provider stored at construction;
 * each injectMembers call asks that provider once.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SignalReceiver_MembersInjector implements MembersInjector<SignalReceiver> {
  private final Provider<EventBus> mBusProvider;

  public SignalReceiver_MembersInjector(Provider<EventBus> mBusProvider) {
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SignalReceiver instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
  }

  /**
   * Forwards to the constructor unchanged.
   */
  public static MembersInjector<SignalReceiver> create(Provider<EventBus> mBusProvider) {
    return new SignalReceiver_MembersInjector(mBusProvider);
  }
}
