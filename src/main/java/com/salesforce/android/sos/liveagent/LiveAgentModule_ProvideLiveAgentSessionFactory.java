/*
 * Creates a LiveAgentSession.Builder by calling LiveAgentModule with a Context from its provider.
 * Construction only stores references, so the Context is taken from the provider each time get
 * runs, not earlier.
 */
package com.salesforce.android.sos.liveagent;

import android.content.Context;

import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentSessionFactory implements Factory<LiveAgentSession.Builder> {
  private final LiveAgentModule module;
  private final Provider<Context> contextProvider;

  public LiveAgentModule_ProvideLiveAgentSessionFactory(LiveAgentModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveAgentSession.Builder get() {    
    // The provider's Context goes straight into provideLiveAgentSession. If that provider throws,
    // the module method does not run.
    LiveAgentSession.Builder provided = module.provideLiveAgentSession(contextProvider.get());
    // The result is never null once get returns normally.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveAgentSession.Builder> create(LiveAgentModule module, Provider<Context> contextProvider) {    
    return new LiveAgentModule_ProvideLiveAgentSessionFactory(module, contextProvider);
  }
}
