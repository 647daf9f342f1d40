/*
 * Fills the injected fields of an existing Client, taking each value from its own provider (seven
 * in all). The providers are stored at construction, and each is asked for a value only when
 * injectMembers runs. Each field therefore gets whatever its provider returns at that moment.
 * Fields are assigned one after another in a fixed order, so an exception from one provider leaves
 * the earlier fields already set and the later ones untouched.
 */
package com.salesforce.android.sos.client;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class Client_MembersInjector implements MembersInjector<Client> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<SosService> mServiceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<OrientationSource> mOrientationProvider;
  private final Provider<BaseCamera> mCameraProvider;

  public Client_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    this.mBusProvider = mBusProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mServiceProvider = mServiceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mOrientationProvider = mOrientationProvider;
    this.mCameraProvider = mCameraProvider;
  }

  @Override
  public void injectMembers(Client instance) {
    // A null target is rejected before any provider is queried, so a bad call has no side effects
    // on the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment means these Client fields cannot be private; they must be reachable
    // from this class, which sits in the same package.
    instance.mBus = mBusProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mOrientation = mOrientationProvider.get();
    instance.mCamera = mCameraProvider.get();
  }

  public static MembersInjector<Client> create(Provider<EventBus> mBusProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<SosService> mServiceProvider,
      Provider<ShareType> mShareTypeProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<OrientationSource> mOrientationProvider,
      Provider<BaseCamera> mCameraProvider) {
    // Static entry point that builds the same injector as the constructor, taking the seven
    // providers in the same order.
    return new Client_MembersInjector(mBusProvider, mConfigurationProvider, mServiceProvider, mShareTypeProvider, mScaleManagerProvider, mOrientationProvider, mCameraProvider);
  }
}
