/*
 * Exposes HaloModule.provideCameraValidator() as a Factory; each get() calls the module again and
 * rejects a null result with a NullPointerException.
 */
package com.salesforce.android.sos.ui.nonblocking;

import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.internal.Factory;

public final class HaloModule_ProvideCameraValidatorFactory implements Factory<CameraValidator> {
  private final HaloModule module;

  public HaloModule_ProvideCameraValidatorFactory(HaloModule module) {
    this.module = module;
  }

  /**
   * No caching happens here; DaggerHaloComponent wraps this in ScopedProvider, so the module is
   * called once per component.
   */
  @Override
  public CameraValidator get() {  
    CameraValidator provided = module.provideCameraValidator();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CameraValidator> create(HaloModule module) {  
    return new HaloModule_ProvideCameraValidatorFactory(module);
  }
}
