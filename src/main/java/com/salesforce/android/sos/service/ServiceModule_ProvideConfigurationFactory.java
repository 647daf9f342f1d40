/*
 * Returns the SosConfiguration from ServiceModule.provideConfiguration each time get runs, which
 * makes it available to classes that inject a SosConfiguration.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideConfigurationFactory implements Factory<SosConfiguration> {
  private final ServiceModule module;

  public ServiceModule_ProvideConfigurationFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    SosConfiguration provided = module.provideConfiguration();
    // A missing configuration fails fast with a NullPointerException instead of surfacing later as
    // a null field.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosConfiguration> create(ServiceModule module) {  
      return new ServiceModule_ProvideConfigurationFactory(module);
  }

}
