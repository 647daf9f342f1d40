/*
 * Copies a SignalSender, ScaleManager, SosConfiguration and SosService into an EventReceiver's
 * fields. The four providers are fixed at construction. injectMembers then pulls one value from
 * each, in field order, every time it runs, so one injector can fill any number of EventReceiver
 * instances.
 */
package com.salesforce.android.sos.signals;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class EventReceiver_MembersInjector implements MembersInjector<EventReceiver> {
  private final Provider<SignalSender> mSignalSenderProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * Source of the SosService stored in mService; like the other providers, it is only queried
   * inside injectMembers.
   */
  private final Provider<SosService> mServiceProvider;

  public EventReceiver_MembersInjector(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    this.mSignalSenderProvider = mSignalSenderProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public void injectMembers(EventReceiver instance) {
    // Rejecting null first means no provider is consulted for a target that cannot receive values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are stored as returned, without a null check, so a provider that yields null leaves
    // that field null.
    instance.mSignalSender = mSignalSenderProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
  }

  /**
   * Static entry point that only forwards to the constructor.
   */
  public static MembersInjector<EventReceiver> create(
      Provider<SignalSender> mSignalSenderProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider) {
    return new EventReceiver_MembersInjector(
        mSignalSenderProvider, mScaleManagerProvider, mConfigurationProvider, mServiceProvider);
  }
}
