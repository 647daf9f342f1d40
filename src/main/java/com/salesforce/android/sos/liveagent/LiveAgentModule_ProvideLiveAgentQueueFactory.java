/*
 * Creates a LiveAgentQueue.Builder from LiveAgentModule, giving it the Android Context taken from
 * a provider. The Context is resolved on each get rather than at construction, so building this
 * factory needs no live Context.
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentQueueFactory implements Factory<LiveAgentQueue.Builder> {
  private final LiveAgentModule module;
  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentQueueFactory(LiveAgentModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveAgentQueue.Builder get() {    
    // The Context is fetched first. A failure in that provider stops the call before
    // provideLiveAgentQueue runs.
    LiveAgentQueue.Builder provided = module.provideLiveAgentQueue(contextProvider.get());
    // Null from the module becomes a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveAgentQueue.Builder> create(LiveAgentModule module, Provider<Context> contextProvider) {    
    return new LiveAgentModule_ProvideLiveAgentQueueFactory(module, contextProvider);
  }
}
