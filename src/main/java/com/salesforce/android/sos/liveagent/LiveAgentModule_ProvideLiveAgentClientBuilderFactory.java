/*
 * Produces a LiveAgentClient.Builder by resolving a message registry and an affinity token
 * interceptor from their providers, then passing both to
 * LiveAgentModule.provideLiveAgentClientBuilder. This class is where the registry and interceptor
 * dependencies meet the module. Neither provider is touched until get runs, and each get resolves
 * both again.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class LiveAgentModule_ProvideLiveAgentClientBuilderFactory implements Factory<LiveAgentClient.Builder> {
  private final LiveAgentModule module;
  /**
   * May be backed by a factory such as LiveAgentModule_ProvideMessageRegistryFactory, whose own
   * null check then applies before this class sees the value.
   */
  private final Provider<LiveAgentMessageRegistry> messageRegistryProvider;
  private final Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider;

  public LiveAgentModule_ProvideLiveAgentClientBuilderFactory(LiveAgentModule module, Provider<LiveAgentMessageRegistry> messageRegistryProvider, Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {  
    this.module = module;
    this.messageRegistryProvider = messageRegistryProvider;
    this.affinityTokenInterceptorProvider = affinityTokenInterceptorProvider;
  }

  @Override
  public LiveAgentClient.Builder get() {    
    // Java evaluates the arguments left to right, so the registry is fetched before the
    // interceptor. If either provider throws, the module method is never called.
    LiveAgentClient.Builder provided = module.provideLiveAgentClientBuilder(messageRegistryProvider.get(), affinityTokenInterceptorProvider.get());
    // A null builder is rejected, so callers can chain on the result without checking it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LiveAgentClient.Builder> create(LiveAgentModule module, Provider<LiveAgentMessageRegistry> messageRegistryProvider, Provider<AffinityTokenInterceptor> affinityTokenInterceptorProvider) {    
    return new LiveAgentModule_ProvideLiveAgentClientBuilderFactory(module, messageRegistryProvider, affinityTokenInterceptorProvider);
  }
}
