/*
 * Supplies an Android Handler by calling the module's provideHandler method on every get(),
 * without caching the result.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import dagger2.internal.Factory;

public final class CaptureModule_ProvideHandlerFactory implements Factory<Handler> {
  private final CaptureModule module;

  public CaptureModule_ProvideHandlerFactory(CaptureModule module) {  
    this.module = module;
  }

  @Override
  public Handler get() {    Handler result = module.provideHandler();
    // Null from the module throws here, so no caller receives a null Handler.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Handler> create(CaptureModule module) {  
      return new CaptureModule_ProvideHandlerFactory(module);
  }
}
