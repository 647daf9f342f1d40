/*
 * Provides LiveAgentModule's AffinityTokenInterceptor to the injection framework. The module is
 * called on every get, and this class stores only the module.
 */
package com.salesforce.android.sos.liveagent;

import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;

import dagger2.internal.Factory;

public final class LiveAgentModule_ProvideAffinityTokenInterceptorFactory implements Factory<AffinityTokenInterceptor> {
  private final LiveAgentModule module;

  public LiveAgentModule_ProvideAffinityTokenInterceptorFactory(LiveAgentModule module) {  
    this.module = module;
  }

  @Override
  public AffinityTokenInterceptor get() {    
    AffinityTokenInterceptor provided = module.provideAffinityTokenInterceptor();
    // A null interceptor throws here. The client builder factory, which takes this interceptor
    // through a provider, therefore never receives a null from this path.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AffinityTokenInterceptor> create(LiveAgentModule module) {    
    return new LiveAgentModule_ProvideAffinityTokenInterceptorFactory(module);
  }
}
