/*
 * Sets the EventBus, SosConfiguration and CameraValidator fields of a ShareTypeManager from three
 * providers kept since construction. Each provider is asked once per injectMembers call, in field
 * order, and create only forwards to the constructor.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.CameraValidator;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ShareTypeManager_MembersInjector implements MembersInjector<ShareTypeManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;

  public ShareTypeManager_MembersInjector(Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<CameraValidator> mCameraValidatorProvider) {  
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
  }

  @Override
  public void injectMembers(ShareTypeManager instance) {
    // A null manager throws before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The manager gets its bus, configuration and validator here. If any get() throws, the fields
    // after it keep their previous values.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
  }

  public static MembersInjector<ShareTypeManager> create(Provider<EventBus> mBusProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<CameraValidator> mCameraValidatorProvider) {  
      return new ShareTypeManager_MembersInjector(mBusProvider, mConfigurationProvider, mCameraValidatorProvider);
  }
}
