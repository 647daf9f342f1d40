/*
 * Supplies the AVProvider by calling ServiceModule.provideAVProvider, which takes no dependencies,
 * each time get is called, so any caching rests with the module.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.provider.AVProvider;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideAVProviderFactory implements Factory<AVProvider> {
  private final ServiceModule module;

  public ServiceModule_ProvideAVProviderFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public AVProvider get() {
    AVProvider provided = module.provideAVProvider();
    // A null provider from the module throws here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AVProvider> create(ServiceModule module) {  
      return new ServiceModule_ProvideAVProviderFactory(module);
  }

}
