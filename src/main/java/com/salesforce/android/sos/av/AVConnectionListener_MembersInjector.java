/*
 * Injects an AVConnectionListener's event bus and agent-left timer from two providers. The
 * constructor or create captures both, and injectMembers reads both each time it runs on a
 * non-null instance.
 */
package com.salesforce.android.sos.av;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVConnectionListener_MembersInjector implements MembersInjector<AVConnectionListener> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider;

  public AVConnectionListener_MembersInjector(Provider<EventBus> mBusProvider, Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {
    this.mBusProvider = mBusProvider;
    this.mAgentLeftTimerProvider = mAgentLeftTimerProvider;
  }

  @Override
  public void injectMembers(AVConnectionListener instance) {
    // A null target is rejected before any provider's get runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    // The timer is set after the bus, and repeated injection overwrites both fields.
    instance.mAgentLeftTimer = mAgentLeftTimerProvider.get();
  }

  public static MembersInjector<AVConnectionListener> create(Provider<EventBus> mBusProvider, Provider<AVConnectionListener.AgentLeftTimer> mAgentLeftTimerProvider) {
    return new AVConnectionListener_MembersInjector(mBusProvider, mAgentLeftTimerProvider);
  }
}
