/*
 * Returns the Injector created by ServiceModule.provideInjector, which lets other classes receive
 * that object through injection.
 */
package com.salesforce.android.sos.service;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideInjectorFactory implements Factory<Injector> {
  private final ServiceModule module;

  public ServiceModule_ProvideInjectorFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Injector get() {
    Injector provided = module.provideInjector();
    // A null from the module throws a NullPointerException rather than being passed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Injector> create(ServiceModule module) {  
      return new ServiceModule_ProvideInjectorFactory(module);
  }

}
