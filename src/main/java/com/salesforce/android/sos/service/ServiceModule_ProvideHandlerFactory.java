/*
 * Supplies an Android Handler from ServiceModule.provideHandler on each get, with no other
 * dependencies.
 */
package com.salesforce.android.sos.service;

import android.os.Handler;

import dagger2.internal.Factory;

public final class ServiceModule_ProvideHandlerFactory implements Factory<Handler> {
  private final ServiceModule module;

  public ServiceModule_ProvideHandlerFactory(ServiceModule module) {  
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    // Null is rejected with a NullPointerException, so consumers can post to the handler without
    // checking it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(ServiceModule module) {  
      return new ServiceModule_ProvideHandlerFactory(module);
  }

}
