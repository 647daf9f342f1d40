/*
 * Supplies a BaseCamera by passing a KitKatCamera from its provider to the module's provideCamera
 * method, and refuses a null result.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.KitKatCamera;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideCameraFactory implements Factory<BaseCamera> {
  private final CaptureModule module;
  private final Provider<KitKatCamera> kitKatCameraProvider;

  public CaptureModule_ProvideCameraFactory(CaptureModule module, Provider<KitKatCamera> kitKatCameraProvider) {  
    this.module = module;
    this.kitKatCameraProvider = kitKatCameraProvider;
  }

  @Override
  public BaseCamera get() {    BaseCamera result = module.provideCamera(kitKatCameraProvider.get());
    // A null from the module becomes an exception here instead of reaching the injected object.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<BaseCamera> create(CaptureModule module, Provider<KitKatCamera> kitKatCameraProvider) {  
      return new CaptureModule_ProvideCameraFactory(module, kitKatCameraProvider);
  }
}
