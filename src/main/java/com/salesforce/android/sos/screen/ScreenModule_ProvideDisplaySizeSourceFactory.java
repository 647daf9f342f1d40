/*
 * Produces a DisplaySizeSource by obtaining a DisplaySizeTracker from its provider and handing it
 * to ScreenModule.provideDisplaySizeSource. Consumers depend on the source type while the module
 * decides what backs it.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScreenModule_ProvideDisplaySizeSourceFactory implements Factory<DisplaySizeSource> {
  private final ScreenModule module;
  private final Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  public ScreenModule_ProvideDisplaySizeSourceFactory(ScreenModule module, Provider<DisplaySizeTracker> displaySizeTrackerProvider) {  
    this.module = module;
    this.displaySizeTrackerProvider = displaySizeTrackerProvider;
  }

  @Override
  public DisplaySizeSource get() {
    // The tracker is fetched on every get, so the module receives whatever instance the tracker
    // provider returns at that moment.
    DisplaySizeSource provided = module.provideDisplaySizeSource(displaySizeTrackerProvider.get());
    // A null from the module throws here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DisplaySizeSource> create(ScreenModule module, Provider<DisplaySizeTracker> displaySizeTrackerProvider) {  
      return new ScreenModule_ProvideDisplaySizeSourceFactory(module, displaySizeTrackerProvider);
  }

}
