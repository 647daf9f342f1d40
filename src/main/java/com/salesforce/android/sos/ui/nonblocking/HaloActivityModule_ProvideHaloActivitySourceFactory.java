/*
 * Adapts HaloActivityModule.provideHaloActivitySource() to the Factory interface: get() calls the
 * module on every request, caches nothing, and turns a null result into a NullPointerException.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.internal.Factory;

public final class HaloActivityModule_ProvideHaloActivitySourceFactory implements Factory<ActivitySource> {
  private final HaloActivityModule module;

  public HaloActivityModule_ProvideHaloActivitySourceFactory(HaloActivityModule module) {
    this.module = module;
  }

  @Override
  public ActivitySource get() {  
    ActivitySource provided = module.provideHaloActivitySource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to the constructor; DaggerHaloComponent uses the result without ScopedProvider.
   */
  public static Factory<ActivitySource> create(HaloActivityModule module) {  
    return new HaloActivityModule_ProvideHaloActivitySourceFactory(module);
  }
}
