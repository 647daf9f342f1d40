/*
 * Makes the SosService from ServiceModule.provideService injectable, asking the module on each
 * get.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideServiceFactory implements Factory<SosService> {
  private final ServiceModule module;

  public ServiceModule_ProvideServiceFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public SosService get() {
    SosService provided = module.provideService();
    // The module must return a service; a null raises a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosService> create(ServiceModule module) {  
      return new ServiceModule_ProvideServiceFactory(module);
  }

}
