/*
 * Fills the injectable fields of a CameraCaptureRunnable from four providers supplied at
 * construction. The constructor and the static create method only keep the providers, so nothing
 * is fetched until injectMembers runs. Each provider is then asked once per call, so injecting
 * twice asks each provider twice.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CameraCaptureRunnable_MembersInjector implements MembersInjector<CameraCaptureRunnable> {
  private final Provider<AVProvider> mAVProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<Executor> mExecutorProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public CameraCaptureRunnable_MembersInjector(Provider<AVProvider> mAVProvider, Provider<BaseCamera> mCameraProvider, Provider<Executor> mExecutorProvider, Provider<SosConfiguration> mConfigurationProvider) {  
    this.mAVProvider = mAVProvider;
    this.mCameraProvider = mCameraProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(CameraCaptureRunnable instance) {
    // A null target is rejected before any provider is asked, so no dependency is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order. If a provider throws, the fields above it stay set and the
    // ones below keep their old values.
    instance.mAVProvider = mAVProvider.get();
    instance.mCamera = mCameraProvider.get();
    instance.mExecutor = mExecutorProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  public static MembersInjector<CameraCaptureRunnable> create(Provider<AVProvider> mAVProvider, Provider<BaseCamera> mCameraProvider, Provider<Executor> mExecutorProvider, Provider<SosConfiguration> mConfigurationProvider) {  
      return new CameraCaptureRunnable_MembersInjector(mAVProvider, mCameraProvider, mExecutorProvider, mConfigurationProvider);
  }
}
