/*
 * Builds a WindowSizeSource from a WindowSizeTracker obtained through its provider. On each get it
 * leaves the choice of implementation to ScreenModule.provideWindowSizeSource.
 */
package com.salesforce.android.sos.screen;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ScreenModule_ProvideWindowSizeSourceFactory implements Factory<WindowSizeSource> {
  private final ScreenModule module;
  private final Provider<WindowSizeTracker> windowSizeTrackerProvider;

  public ScreenModule_ProvideWindowSizeSourceFactory(ScreenModule module, Provider<WindowSizeTracker> windowSizeTrackerProvider) {  
    this.module = module;
    this.windowSizeTrackerProvider = windowSizeTrackerProvider;
  }

  @Override
  public WindowSizeSource get() {
    // The tracker provider is queried on every call, not once at construction, so its own scoping
    // decides whether trackers are shared.
    WindowSizeSource provided = module.provideWindowSizeSource(windowSizeTrackerProvider.get());
    // A null result fails here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WindowSizeSource> create(ScreenModule module, Provider<WindowSizeTracker> windowSizeTrackerProvider) {  
      return new ScreenModule_ProvideWindowSizeSourceFactory(module, windowSizeTrackerProvider);
  }

}
