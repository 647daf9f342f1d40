/*
 * Exposes HaloModule.provideHandler() as a Factory, calling the module on every get() and throwing
 * NullPointerException if it returns null.
 */
package com.salesforce.android.sos.ui.nonblocking;

import android.os.Handler;

import dagger2.internal.Factory;

public final class HaloModule_ProvideHandlerFactory implements Factory<Handler> {
  private final HaloModule module;

  public HaloModule_ProvideHandlerFactory(HaloModule module) {
    this.module = module;
  }

  /**
   * DaggerHaloComponent uses this factory unwrapped, so each get() reaches the module.
   */
  @Override
  public Handler get() {  
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(HaloModule module) {  
    return new HaloModule_ProvideHandlerFactory(module);
  }
}
