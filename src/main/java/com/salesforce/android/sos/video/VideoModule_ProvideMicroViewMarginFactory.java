/*
 * Adapts VideoModule.provideMicroViewMargin to a Factory of Integer. Each get() resolves Resources
 * and lets the module compute the margin from them. A null result is rejected with a
 * NullPointerException.
 */
package com.salesforce.android.sos.video;

import android.content.res.Resources;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class VideoModule_ProvideMicroViewMarginFactory implements Factory<Integer> {
  private final VideoModule module;
  private final Provider<Resources> resourcesProvider;

  public VideoModule_ProvideMicroViewMarginFactory(VideoModule module, Provider<Resources> resourcesProvider) {  
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {    
    // The margin is recomputed on each call from freshly resolved Resources, not cached.
    Integer result = module.provideMicroViewMargin(resourcesProvider.get());
    // Because the result is boxed, null is possible, and it is rejected here before any consumer
    // unboxes it.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<Integer> create(VideoModule module, Provider<Resources> resourcesProvider) {  
    return new VideoModule_ProvideMicroViewMarginFactory(module, resourcesProvider);
  }
}
