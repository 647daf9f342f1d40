/*
 * Supplies LiveAgentModule's LiveAgentMessageRegistry, calling provideMessageRegistry on each get.
 * The registry is one input to the client builder factory, which receives it through a provider.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;

import dagger2.internal.Factory;

public final class LiveAgentModule_ProvideMessageRegistryFactory implements Factory<LiveAgentMessageRegistry> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideMessageRegistryFactory(LiveAgentModule module) {  
    this.module = module;
  }

  @Override
  public LiveAgentMessageRegistry get() {    
    LiveAgentMessageRegistry provided = module.provideMessageRegistry();
    // A null registry stops here, before it could be passed into provideLiveAgentClientBuilder.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveAgentMessageRegistry> create(LiveAgentModule module) {    
    return new LiveAgentModule_ProvideMessageRegistryFactory(module);
  }
}
