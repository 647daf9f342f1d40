/*
 * Fills the four dependency fields of an AgentToaster from four providers held since construction.
 * A caller builds the injector once, through create or the constructor, then calls injectMembers
 * on each instance. Every call asks each provider again, so one injector can serve many instances.
 */
package com.salesforce.android.sos.signals;

import android.content.Context;

import com.salesforce.android.sos.capturer.ShareType;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AgentToaster_MembersInjector implements MembersInjector<AgentToaster> {
  /**
   * Supplies the EventBus written to mBus; the provider itself is kept, so nothing is fetched
   * until injection.
   */
  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<SignalSender> mSignalSenderProvider;

  public AgentToaster_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mSignalSenderProvider = mSignalSenderProvider;
  }

  @Override
  public void injectMembers(AgentToaster instance) {
    // A null target fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, so if the ShareType provider throws, mBus and mContext are
    // already set and mSignalSender is not.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mSignalSender = mSignalSenderProvider.get();
  }

  /**
   * Same as calling the constructor; the providers are stored as given, with no null check.
   */
  public static MembersInjector<AgentToaster> create(
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<SignalSender> mSignalSenderProvider) {
    return new AgentToaster_MembersInjector(
        mBusProvider, mContextProvider, mShareTypeProvider, mSignalSenderProvider);
  }
}
