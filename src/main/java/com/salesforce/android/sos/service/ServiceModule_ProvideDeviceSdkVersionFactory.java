/*
 * Exposes the value returned by ServiceModule.provideDeviceSdkVersion, boxed as an Integer, as an
 * injectable value.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideDeviceSdkVersionFactory implements Factory<Integer> {
  private final ServiceModule module;

  public ServiceModule_ProvideDeviceSdkVersionFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.provideDeviceSdkVersion();
    // The Integer must not be null; a null result throws here, before any consumer can try to
    // unbox it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(ServiceModule module) {  
      return new ServiceModule_ProvideDeviceSdkVersionFactory(module);
  }

}
