/*
 * Supplies a PreviewSurface built by the module's providePreviewSurface method from the Context
 * its provider returns. Each get() fetches the Context and calls the module again.
 */
package com.salesforce.android.sos.capturer;

import android.content.Context;

import com.salesforce.android.sos.camera.PreviewSurface;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvidePreviewSurfaceFactory implements Factory<PreviewSurface> {
  private final CaptureModule module;
  private final Provider<Context> contextProvider;

  public CaptureModule_ProvidePreviewSurfaceFactory(CaptureModule module, Provider<Context> contextProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreviewSurface get() {    PreviewSurface result = module.providePreviewSurface(contextProvider.get());
    // Null is not allowed from this method, so it becomes a NullPointerException that names the
    // non-nullable provides rule.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<PreviewSurface> create(CaptureModule module, Provider<Context> contextProvider) {  
      return new CaptureModule_ProvidePreviewSurfaceFactory(module, contextProvider);
  }
}
