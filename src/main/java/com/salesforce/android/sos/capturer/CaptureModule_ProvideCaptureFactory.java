/*
 * Supplies a FrameHandler by handing the CaptureCoordinator from its provider to the module's
 * provideCapture method. The frame handler the rest of the graph receives is whatever the module
 * builds from that coordinator.
 */
package com.salesforce.android.sos.capturer;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class CaptureModule_ProvideCaptureFactory implements Factory<FrameHandler> {
  private final CaptureModule module;
  private final Provider<CaptureCoordinator> captureCoordinatorProvider;

  public CaptureModule_ProvideCaptureFactory(CaptureModule module, Provider<CaptureCoordinator> captureCoordinatorProvider) {  
    this.module = module;
    this.captureCoordinatorProvider = captureCoordinatorProvider;
  }

  @Override
  public FrameHandler get() {    FrameHandler result = module.provideCapture(captureCoordinatorProvider.get());
    // A null from provideCapture throws at once rather than being injected.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<FrameHandler> create(CaptureModule module, Provider<CaptureCoordinator> captureCoordinatorProvider) {  
      return new CaptureModule_ProvideCaptureFactory(module, captureCoordinatorProvider);
  }
}
