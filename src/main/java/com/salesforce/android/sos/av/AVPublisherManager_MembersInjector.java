/*
 * Supplies every @Inject field of AVPublisherManager: eight providers are captured by the
 * constructor or create, then read in injectMembers and assigned to the matching package-private
 * fields. The manager uses the bus and capture coordinator in setup, and the session manager,
 * lifecycle and configuration only in later event handlers. injectMembers must therefore finish
 * before setup runs or any event reaches the instance.
 */
package com.salesforce.android.sos.av;

import android.content.Context;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.provider.AVProvider;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class AVPublisherManager_MembersInjector implements MembersInjector<AVPublisherManager> {
  private final Provider<EventBus> mBusProvider;
  /**
   * Unlike the fields around it, this one has no Provider suffix, but it is still a Provider and
   * is read with get in injectMembers.
   */
  private final Provider<AVProvider> mProvider;
  private final Provider<AVSessionManager> mSessionManagerProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<AVPublisherListener> mPublisherListenerProvider;

  public AVPublisherManager_MembersInjector(
      Provider<EventBus> mBusProvider, Provider<AVProvider> mProvider, Provider<AVSessionManager> mSessionManagerProvider, Provider<Context> mContextProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<CaptureCoordinator> mCaptureCoordinatorProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVPublisherListener> mPublisherListenerProvider) {
    this.mBusProvider = mBusProvider;
    this.mProvider = mProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
    this.mContextProvider = mContextProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mPublisherListenerProvider = mPublisherListenerProvider;
  }

  @Override
  public void injectMembers(AVPublisherManager instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order. If one provider's get throws, the fields after it
    // stay unset on the instance.
    instance.mBus = mBusProvider.get();
    instance.mProvider = mProvider.get();
    instance.mSessionManager = mSessionManagerProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    // The publisher listener is needed so that createPublisher can attach it to each new
    // AVPublisher it builds.
    instance.mPublisherListener = mPublisherListenerProvider.get();
  }

  /**
   * The eight providers are passed straight through by position, so the argument order must match
   * the constructor's.
   */
  public static MembersInjector<AVPublisherManager> create(
      Provider<EventBus> mBusProvider, Provider<AVProvider> mProvider, Provider<AVSessionManager> mSessionManagerProvider, Provider<Context> mContextProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<CaptureCoordinator> mCaptureCoordinatorProvider, Provider<Lifecycle> mLifecycleProvider, Provider<AVPublisherListener> mPublisherListenerProvider) {
    return new AVPublisherManager_MembersInjector(mBusProvider, mProvider, mSessionManagerProvider, mContextProvider, mConfigurationProvider, mCaptureCoordinatorProvider, mLifecycleProvider, mPublisherListenerProvider);
  }
}
