/*
 * Provides the VersionInformation produced by ServiceModule.provideVersionInfo, calling the module
 * on every get with no other inputs.
 */
package com.salesforce.android.sos.service;

import com.salesforce.android.sos.client.VersionInformation;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideVersionInfoFactory implements Factory<VersionInformation> {
  private final ServiceModule module;

  public ServiceModule_ProvideVersionInfoFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public VersionInformation get() {
    VersionInformation provided = module.provideVersionInfo();
    // A null result is not allowed and throws a NullPointerException, so fields of this type
    // injected through this factory are never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VersionInformation> create(ServiceModule module) {  
      return new ServiceModule_ProvideVersionInfoFactory(module);
  }

}
