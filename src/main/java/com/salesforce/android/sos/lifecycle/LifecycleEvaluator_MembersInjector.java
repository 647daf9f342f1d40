/*
 * Populates an already constructed LifecycleEvaluator by writing provider results directly into
 * its fields. The constructor and create only store the six providers. Nothing is resolved until
 * injectMembers runs, and that call asks each provider for a value every time it runs. The
 * evaluator's fields must therefore be reachable from this package.
 */
package com.salesforce.android.sos.lifecycle;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.state.BackgroundTracker;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds only final providers and no per-instance state, so one injector can fill any number of
 * evaluators.
 */
public final class LifecycleEvaluator_MembersInjector implements MembersInjector<LifecycleEvaluator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<PhoneState> mPhoneStateProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Permissions> mPermissionsProvider;
  private final Provider<MetricWatcher> mMetricWatcherProvider;

  public LifecycleEvaluator_MembersInjector(Provider<EventBus> mBusProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<PhoneState> mPhoneStateProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Permissions> mPermissionsProvider, Provider<MetricWatcher> mMetricWatcherProvider) {  
    this.mBusProvider = mBusProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mPhoneStateProvider = mPhoneStateProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mMetricWatcherProvider = mMetricWatcherProvider;
  }

  @Override
  public void injectMembers(LifecycleEvaluator instance) {    
    // The null check comes before any provider is touched, so a bad call resolves no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one after another in this fixed order. If a provider throws, the fields above
    // it are already set and the ones below keep their old values.
    instance.mBus = mBusProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mPhoneState = mPhoneStateProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mPermissions = mPermissionsProvider.get();
    instance.mMetricWatcher = mMetricWatcherProvider.get();
  }

  /**
   * Static shorthand for the constructor that takes the same six providers in the same order.
   */
  public static MembersInjector<LifecycleEvaluator> create(Provider<EventBus> mBusProvider, Provider<BackgroundTracker> mBackgroundTrackerProvider, Provider<PhoneState> mPhoneStateProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Permissions> mPermissionsProvider, Provider<MetricWatcher> mMetricWatcherProvider) {    
    return new LifecycleEvaluator_MembersInjector(mBusProvider, mBackgroundTrackerProvider, mPhoneStateProvider, mConfigurationProvider, mPermissionsProvider, mMetricWatcherProvider);
  }
}
