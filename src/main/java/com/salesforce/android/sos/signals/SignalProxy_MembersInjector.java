/*
 * Wires a SignalProxy to an EventBus, an EventReceiver, a SignalSender and a SignalReceiver.
 * Providers passed to the constructor or create are stored and queried only when injectMembers
 * runs. Each call reads every provider once, in the order bus, event receiver, sender, receiver.
 */
package com.salesforce.android.sos.signals;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class SignalProxy_MembersInjector implements MembersInjector<SignalProxy> {
  private final Provider<EventBus> mBusProvider;

  /**
   * Supplies the EventReceiver placed in mEventReceiver.
   */
  private final Provider<EventReceiver> mEventReceiverProvider;

  private final Provider<SignalSender> mSignalSenderProvider;

  private final Provider<SignalReceiver> mSignalReceiverProvider;

  public SignalProxy_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    this.mBusProvider = mBusProvider;
    this.mEventReceiverProvider = mEventReceiverProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mSignalReceiverProvider = mSignalReceiverProvider;
  }

  @Override
  public void injectMembers(SignalProxy instance) {
    // Null is refused before any assignment, so a null target never reaches the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the fields above it keep their new values and those below keep
    // whatever they held before.
    instance.mBus = mBusProvider.get();
    instance.mEventReceiver = mEventReceiverProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mSignalReceiver = mSignalReceiverProvider.get();
  }

  /**
   * Equivalent to new SignalProxy_MembersInjector with the same arguments.
   */
  public static MembersInjector<SignalProxy> create(
      Provider<EventBus> mBusProvider,
      Provider<EventReceiver> mEventReceiverProvider,
      Provider<SignalSender> mSignalSenderProvider,
      Provider<SignalReceiver> mSignalReceiverProvider) {
    return new SignalProxy_MembersInjector(
        mBusProvider, mEventReceiverProvider, mSignalSenderProvider, mSignalReceiverProvider);
  }
}
