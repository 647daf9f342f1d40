/*
 * Supplies an ActivitySource on each get call by passing a freshly requested ActivityTracker to
 * the module's provideActivitySource method, with no caching in this class.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivitySourceFactory implements Factory<ActivitySource> {
  private final ActivityModule module;
  private final Provider<ActivityTracker> trackerProvider;

  public ActivityModule_ProvideActivitySourceFactory(ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ActivitySource get() {  
    ActivitySource result = module.provideActivitySource(trackerProvider.get());
    // A null from the module becomes a NullPointerException here, so anything that depends on this
    // factory never receives null.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ActivitySource> create(ActivityModule module, Provider<ActivityTracker> trackerProvider) {
    return new ActivityModule_ProvideActivitySourceFactory(module, trackerProvider);
  }
}
