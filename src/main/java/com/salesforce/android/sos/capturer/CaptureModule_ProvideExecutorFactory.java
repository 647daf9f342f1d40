/*
 * Supplies an Executor by calling the module's provideExecutor method on each get(), with no
 * inputs and no caching here.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import java.util.concurrent.Executor;

public final class CaptureModule_ProvideExecutorFactory implements Factory<Executor> {
  private final CaptureModule module;

  public CaptureModule_ProvideExecutorFactory(CaptureModule module) {  
    this.module = module;
  }

  @Override
  public Executor get() {    Executor result = module.provideExecutor();
    // A null executor is reported as an exception instead of being returned.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<Executor> create(CaptureModule module) {  
      return new CaptureModule_ProvideExecutorFactory(module);
  }
}
