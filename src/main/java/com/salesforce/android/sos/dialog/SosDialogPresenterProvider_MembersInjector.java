/*
 * Supplies a SosDialogPresenterProvider with its SOS configuration and activity source through
 * Dagger's MembersInjector contract. Every injectMembers call pulls one value from each of its two
 * stored providers.
 */
package com.salesforce.android.sos.dialog;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SosDialogPresenterProvider_MembersInjector implements MembersInjector<SosDialogPresenterProvider> {
  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  public SosDialogPresenterProvider_MembersInjector(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(SosDialogPresenterProvider instance) {
    // The null check comes before any provider is queried. The configuration is then set before
    // the activity source.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  /**
   * Static factory matching the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SosDialogPresenterProvider> create(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new SosDialogPresenterProvider_MembersInjector(
        mConfigurationProvider,
        mActivitySourceProvider);
  }
}
