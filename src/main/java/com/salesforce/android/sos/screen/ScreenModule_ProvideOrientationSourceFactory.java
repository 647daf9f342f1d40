/*
 * Produces an OrientationSource by fetching an OrientationReceiver from its provider and passing
 * it to ScreenModule.provideOrientationSource. Consumers depend on the source type while the
 * module chooses what backs it.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScreenModule_ProvideOrientationSourceFactory implements Factory<OrientationSource> {
  private final ScreenModule module;
  private final Provider<OrientationReceiver> orientationReceiverProvider;

  public ScreenModule_ProvideOrientationSourceFactory(ScreenModule module, Provider<OrientationReceiver> orientationReceiverProvider) {  
    this.module = module;
    this.orientationReceiverProvider = orientationReceiverProvider;
  }

  @Override
  public OrientationSource get() {
    // The receiver provider is queried on each call, not once at construction.
    OrientationSource provided = module.provideOrientationSource(orientationReceiverProvider.get());
    // A null from the module becomes a NullPointerException, so no consumer receives a missing
    // source.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrientationSource> create(ScreenModule module, Provider<OrientationReceiver> orientationReceiverProvider) {  
      return new ScreenModule_ProvideOrientationSourceFactory(module, orientationReceiverProvider);
  }

}
