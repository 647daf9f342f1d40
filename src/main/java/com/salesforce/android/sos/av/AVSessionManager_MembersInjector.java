/*
 * Fills the bus, context, connection listener and AVProvider fields of an AVSessionManager from
 * four providers held since construction. injectMembers runs on a non-null instance and reads each
 * provider once per call.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVSessionManager_MembersInjector implements MembersInjector<AVSessionManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<AVConnectionListener> mConnectionListenerProvider;
  private final Provider<AVProvider> mProvider;

  public AVSessionManager_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<AVConnectionListener> mConnectionListenerProvider, Provider<AVProvider> mProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConnectionListenerProvider = mConnectionListenerProvider;
    this.mProvider = mProvider;
  }

  @Override
  public void injectMembers(AVSessionManager instance) {
    // Null is rejected before any get, so no provider is consulted for an invalid target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConnectionListener = mConnectionListenerProvider.get();
    // This AVProvider field has the same type that AVPublisherManager receives. Whether both get
    // one shared object depends on the provider passed in.
    instance.mProvider = mProvider.get();
  }

  public static MembersInjector<AVSessionManager> create(
      Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<AVConnectionListener> mConnectionListenerProvider, Provider<AVProvider> mProvider) {
    return new AVSessionManager_MembersInjector(mBusProvider, mContextProvider, mConnectionListenerProvider, mProvider);
  }
}
