/*
 * Adapts VideoModule.provideCameraVideoSurface to a Factory. Every get() resolves a context, a
 * camera and an injector, passes them to the module and returns the surface it builds. No result
 * is cached in this class. A null surface is turned into a NullPointerException, so callers
 * receive either a surface or an exception.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class VideoModule_ProvideCameraVideoSurfaceFactory implements Factory<CameraVideoSurface> {
  private final VideoModule module;
  private final Provider<Context> contextProvider;
  private final Provider<BaseCamera> cameraProvider;
  private final Provider<Injector> injectorProvider;

  public VideoModule_ProvideCameraVideoSurfaceFactory(
      VideoModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseCamera> cameraProvider, 
      Provider<Injector> injectorProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.cameraProvider = cameraProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public CameraVideoSurface get() {    
    // Arguments are resolved left to right: context, then camera, then injector. An exception from
    // an earlier provider stops the later ones from being called.
    CameraVideoSurface result = module.provideCameraVideoSurface(contextProvider.get(), cameraProvider.get(), injectorProvider.get());
    // Null from the module is not passed on. The exception message reflects that this binding is
    // not declared nullable.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<CameraVideoSurface> create(
      VideoModule module, 
      Provider<Context> contextProvider, 
      Provider<BaseCamera> cameraProvider, 
      Provider<Injector> injectorProvider) {  
    return new VideoModule_ProvideCameraVideoSurfaceFactory(module, contextProvider, cameraProvider, injectorProvider);
  }
}
