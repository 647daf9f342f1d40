/*
 * Injects the event bus, the context and the SosConfiguration into an existing EndReasonTracker,
 * drawing each from its own Provider. The three assignments run in order, each calling get on its
 * provider, so a provider that throws leaves the later fields unset.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class EndReasonTracker_MembersInjector implements MembersInjector<EndReasonTracker> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  /**
   * Only stores the providers; no values are fetched until injectMembers runs.
   */
  public EndReasonTracker_MembersInjector(Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<SosConfiguration> mConfigurationProvider) {  
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  public static MembersInjector<EndReasonTracker> create(Provider<EventBus> mBusProvider, Provider<Context> mContextProvider, Provider<SosConfiguration> mConfigurationProvider) {  
      return new EndReasonTracker_MembersInjector(mBusProvider, mContextProvider, mConfigurationProvider);
  }

  @Override
  public void injectMembers(EndReasonTracker instance) {  
    // A null instance is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

}
