/*
 * Exposes HaloModule.provideScaleManager() as a Factory; get() calls the module each time and
 * throws NullPointerException on a null result.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.screen.ScaleManager;

import dagger2.internal.Factory;

public final class HaloModule_ProvideScaleManagerFactory implements Factory<ScaleManager> {
  private final HaloModule module;

  public HaloModule_ProvideScaleManagerFactory(HaloModule module) {
    this.module = module;
  }

  /**
   * Caching happens outside this class: DaggerHaloComponent wraps this factory in ScopedProvider,
   * so only the first get() per component reaches here.
   */
  @Override
  public ScaleManager get() {  
    ScaleManager provided = module.provideScaleManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ScaleManager> create(HaloModule module) {  
    return new HaloModule_ProvideScaleManagerFactory(module);
  }
}
