/*
 * Fills the injectable fields of a CaptureCoordinator from ten providers held since construction.
 * Eight fields receive a value fetched once per injectMembers call. The screen-capture and
 * camera-capture runnable fields receive the providers themselves, so the coordinator can ask for
 * a runnable whenever it needs one rather than holding a single instance from injection time. The
 * static create method only wraps the constructor.
 */
package com.salesforce.android.sos.capturer;

import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class CaptureCoordinator_MembersInjector implements MembersInjector<CaptureCoordinator> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  /**
   * Kept as a Provider and handed over unchanged in injectMembers; it is never asked for a value
   * here.
   */
  private final Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider;
  private final Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider;
  private final Provider<NetworkTestRunnable> mNetworkTestRunnableProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public CaptureCoordinator_MembersInjector(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider, Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider, Provider<NetworkTestRunnable> mNetworkTestRunnableProvider, Provider<ShareType> mShareTypeProvider, Provider<Handler> mHandlerProvider, Provider<Lifecycle> mLifecycleProvider) {  
    this.mBusProvider = mBusProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider;
    this.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider;
    this.mNetworkTestRunnableProvider = mNetworkTestRunnableProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(CaptureCoordinator instance) {
    // Checked first so a null target fails before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom. A provider that throws leaves the later fields as they were
    // before the call, while the earlier ones are already filled.
    instance.mBus = mBusProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // These two lines copy the provider objects, not their values, so no runnable is built during
    // injection. Each later get() by the coordinator decides whether a new or shared runnable
    // comes back, according to how the provider is bound.
    instance.mScreenCaptureRunnableProvider = mScreenCaptureRunnableProvider;
    instance.mCameraCaptureRunnableProvider = mCameraCaptureRunnableProvider;
    // Unlike the other two runnables, the network test runnable is fetched once here and the
    // coordinator keeps that single instance.
    instance.mNetworkTestRunnable = mNetworkTestRunnableProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  public static MembersInjector<CaptureCoordinator> create(Provider<EventBus> mBusProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<ScaleManager> mScaleManagerProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<ScreenCaptureRunnable> mScreenCaptureRunnableProvider, Provider<CameraCaptureRunnable> mCameraCaptureRunnableProvider, Provider<NetworkTestRunnable> mNetworkTestRunnableProvider, Provider<ShareType> mShareTypeProvider, Provider<Handler> mHandlerProvider, Provider<Lifecycle> mLifecycleProvider) {  
      return new CaptureCoordinator_MembersInjector(mBusProvider, mActivitySourceProvider, mScaleManagerProvider, mConfigurationProvider, mScreenCaptureRunnableProvider, mCameraCaptureRunnableProvider, mNetworkTestRunnableProvider, mShareTypeProvider, mHandlerProvider, mLifecycleProvider);
  }
}
