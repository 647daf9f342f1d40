/*
 * Fills a CameraValidator's context, configuration and device SDK version fields from three
 * providers. Each injectMembers call asks every provider afresh and writes the results straight
 * into the fields. Because of this, CameraValidator must keep those fields accessible from this
 * package.
 */
package com.salesforce.android.sos.camera;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CameraValidator_MembersInjector implements MembersInjector<CameraValidator> {
  private final Provider<Context> mContextProvider;

  private final Provider<SosConfiguration> mConfigurationProvider;

  private final Provider<Integer> mCurrentDeviceSdkVersionProvider;

  public CameraValidator_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCurrentDeviceSdkVersionProvider = mCurrentDeviceSdkVersionProvider;
  }

  @Override
  public void injectMembers(CameraValidator instance) {
    // The null check runs before any provider, so nothing is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The SDK version comes from whatever the component binds for Integer, not from the running
    // device directly.
    instance.mCurrentDeviceSdkVersion = mCurrentDeviceSdkVersionProvider.get();
  }

  public static MembersInjector<CameraValidator> create(
      Provider<Context> mContextProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Integer> mCurrentDeviceSdkVersionProvider) {
    return new CameraValidator_MembersInjector(
        mContextProvider, mConfigurationProvider, mCurrentDeviceSdkVersionProvider);
  }
}
