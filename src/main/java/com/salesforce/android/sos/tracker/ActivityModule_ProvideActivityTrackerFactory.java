/*
 * Supplies an ActivityTracker on each get call by handing the module an EventBus from busProvider;
 * any reuse of a tracker can only come from the module or from whatever wraps this factory.
 */
package com.salesforce.android.sos.tracker;

import dagger2.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ActivityModule_ProvideActivityTrackerFactory implements Factory<ActivityTracker> {
  private final ActivityModule module;
  private final Provider<EventBus> busProvider;

  public ActivityModule_ProvideActivityTrackerFactory(ActivityModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  @Override
  public ActivityTracker get() {  
    ActivityTracker result = module.provideActivityTracker(busProvider.get());
    // A null from the module is rejected with NullPointerException, so callers can rely on a
    // non-null tracker.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<ActivityTracker> create(ActivityModule module, Provider<EventBus> busProvider) {
    return new ActivityModule_ProvideActivityTrackerFactory(module, busProvider);
  }
}
