/*
 * Fills every injectable field of a SosService from a fixed set of providers, following the
 * dagger2 MembersInjector contract. The static create method and the constructor take one injector
 * for the android.app.Service supertype plus forty-two Provider objects, always in the same order,
 * and keep them in final fields. Each injectMembers call first rejects a null target and then lets
 * the supertype injector run. It then pulls one value from each provider and writes it straight
 * into the matching SosService field, in declaration order. The injector keeps no state besides
 * its providers, so one instance can serve any number of injections.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.os.Handler;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.video.VideoManager;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so an instance never changes afterwards.
 * Whether two injections receive the same dependency objects or new ones is decided by each
 * provider's get, not by this class.
 */
public final class SosService_MembersInjector implements MembersInjector<SosService> {
  /**
   * Injects whatever members belong to the android.app.Service level of the hierarchy.
   * injectMembers calls it before writing any SosService field, so supertype members are in place
   * first.
   */
  private final MembersInjector<Service> supertypeInjector;
  /**
   * Each provider field maps to the SosService field named by dropping the Provider suffix; for
   * example, mBusProvider fills mBus and mLifecycleProvider fills mLifecycle. Adding a dependency
   * takes five matching edits: a field here, a constructor parameter, a constructor assignment, a
   * create parameter with its forwarded argument, and a line in injectMembers.
   */
  private final Provider<EventBus> mBusProvider;
  private final Provider<SosBinder> mBinderProvider;
  private final Provider<SosOptions> mOptionsProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Handler> mHandlerProvider;
  /**
   * Supplies an ActivityTracker, which lands in the field mTracker; the field name does not say
   * which tracker it holds.
   */
  private final Provider<ActivityTracker> mTrackerProvider;
  private final Provider<SessionClient> mClientProvider;
  private final Provider<CaptureCoordinator> mCaptureCoordinatorProvider;
  /**
   * The simple name resolves to the UncaughtExceptionHandler class of this package, not to
   * java.lang.Thread.UncaughtExceptionHandler, because nested types of Thread are not imported
   * implicitly. The service therefore receives the component whose setup installs itself as the
   * default thread handler.
   */
  private final Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider;
  private final Provider<ServiceNotificationManager> mServiceNotificationManagerProvider;
  private final Provider<OrientationReceiver> mOrientationReceiverProvider;
  private final Provider<BackgroundTracker> mBackgroundTrackerProvider;
  private final Provider<DialogController> mDialogControllerProvider;
  private final Provider<SignalProxy> mSignalProxyProvider;
  private final Provider<DrawingManager> mDrawingManagerProvider;
  private final Provider<AVSessionManager> mAVSessionManagerProvider;
  private final Provider<ContainerManager> mContainerManagerProvider;
  private final Provider<ToastManager> mToastManagerProvider;
  private final Provider<LifecycleEvaluator> mLifecycleProvider;
  private final Provider<PhoneListener> mPhoneListenerProvider;
  private final Provider<AgentToaster> mAgentToasterProvider;
  private final Provider<ShareTypeManager> mShareTypeManagerProvider;
  private final Provider<NetworkCheckManager> mNetworkCheckManagerProvider;
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;
  private final Provider<FieldMaskingManager> mFieldMaskingManagerProvider;
  private final Provider<DataUsageTracker> mDataUsageTrackerProvider;
  private final Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider;
  private final Provider<SoundManager> mSoundManagerProvider;
  private final Provider<EndReasonTracker> mEndReasonTrackerProvider;
  private final Provider<OnboardingManager> mOnboardingManagerProvider;
  private final Provider<PermissionsManager> mPermissionsManagerProvider;
  private final Provider<AVSubscriberManager> mSubscriberManagerProvider;
  private final Provider<PublicStateTracker> mPublicStateTrackerProvider;
  private final Provider<HoldStateTracker> mHoldStateTrackerProvider;
  private final Provider<MuteStateTracker> mMuteStateTrackerProvider;
  private final Provider<VideoManager> mVideoManagerProvider;
  private final Provider<ConnectionMonitor> mConnectionMonitorProvider;
  private final Provider<AVPublisherManager> mPublisherManagerProvider;
  private final Provider<RenderManager> mRenderManagerProvider;
  private final Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider;
  private final Provider<WindowSizeTracker> mWindowSizeTrackerProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;

  /**
   * Stores the arguments exactly as given and does not check them for null. A null provider only
   * shows up later, as a NullPointerException when injectMembers calls its get. Every parameter
   * has a distinct declared type, so arguments passed in the wrong order fail to compile instead
   * of wiring the wrong object into a field.
   */
  public SosService_MembersInjector(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<SosBinder> mBinderProvider,
      Provider<SosOptions> mOptionsProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ActivityTracker> mTrackerProvider,
      Provider<SessionClient> mClientProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider,
      Provider<ServiceNotificationManager> mServiceNotificationManagerProvider,
      Provider<OrientationReceiver> mOrientationReceiverProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<DialogController> mDialogControllerProvider,
      Provider<SignalProxy> mSignalProxyProvider,
      Provider<DrawingManager> mDrawingManagerProvider,
      Provider<AVSessionManager> mAVSessionManagerProvider,
      Provider<ContainerManager> mContainerManagerProvider,
      Provider<ToastManager> mToastManagerProvider,
      Provider<LifecycleEvaluator> mLifecycleProvider,
      Provider<PhoneListener> mPhoneListenerProvider,
      Provider<AgentToaster> mAgentToasterProvider,
      Provider<ShareTypeManager> mShareTypeManagerProvider,
      Provider<NetworkCheckManager> mNetworkCheckManagerProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<FieldMaskingManager> mFieldMaskingManagerProvider,
      Provider<DataUsageTracker> mDataUsageTrackerProvider,
      Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<EndReasonTracker> mEndReasonTrackerProvider,
      Provider<OnboardingManager> mOnboardingManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AVSubscriberManager> mSubscriberManagerProvider,
      Provider<PublicStateTracker> mPublicStateTrackerProvider,
      Provider<HoldStateTracker> mHoldStateTrackerProvider,
      Provider<MuteStateTracker> mMuteStateTrackerProvider,
      Provider<VideoManager> mVideoManagerProvider,
      Provider<ConnectionMonitor> mConnectionMonitorProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<RenderManager> mRenderManagerProvider,
      Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider,
      Provider<WindowSizeTracker> mWindowSizeTrackerProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    // The order of these assignments has no runtime effect, because nothing is fetched here. Only
    // the order in injectMembers decides when each provider's get runs.
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mBinderProvider = mBinderProvider;
    this.mOptionsProvider = mOptionsProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mClientProvider = mClientProvider;
    this.mCaptureCoordinatorProvider = mCaptureCoordinatorProvider;
    this.mUncaughtExceptionHandlerProvider = mUncaughtExceptionHandlerProvider;
    this.mServiceNotificationManagerProvider = mServiceNotificationManagerProvider;
    this.mOrientationReceiverProvider = mOrientationReceiverProvider;
    this.mBackgroundTrackerProvider = mBackgroundTrackerProvider;
    this.mDialogControllerProvider = mDialogControllerProvider;
    this.mSignalProxyProvider = mSignalProxyProvider;
    this.mDrawingManagerProvider = mDrawingManagerProvider;
    this.mAVSessionManagerProvider = mAVSessionManagerProvider;
    this.mContainerManagerProvider = mContainerManagerProvider;
    this.mToastManagerProvider = mToastManagerProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mPhoneListenerProvider = mPhoneListenerProvider;
    this.mAgentToasterProvider = mAgentToasterProvider;
    this.mShareTypeManagerProvider = mShareTypeManagerProvider;
    this.mNetworkCheckManagerProvider = mNetworkCheckManagerProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mFieldMaskingManagerProvider = mFieldMaskingManagerProvider;
    this.mDataUsageTrackerProvider = mDataUsageTrackerProvider;
    this.mBatteryLevelTrackerProvider = mBatteryLevelTrackerProvider;
    this.mSoundManagerProvider = mSoundManagerProvider;
    this.mEndReasonTrackerProvider = mEndReasonTrackerProvider;
    this.mOnboardingManagerProvider = mOnboardingManagerProvider;
    this.mPermissionsManagerProvider = mPermissionsManagerProvider;
    this.mSubscriberManagerProvider = mSubscriberManagerProvider;
    this.mPublicStateTrackerProvider = mPublicStateTrackerProvider;
    this.mHoldStateTrackerProvider = mHoldStateTrackerProvider;
    this.mMuteStateTrackerProvider = mMuteStateTrackerProvider;
    this.mVideoManagerProvider = mVideoManagerProvider;
    this.mConnectionMonitorProvider = mConnectionMonitorProvider;
    this.mPublisherManagerProvider = mPublisherManagerProvider;
    this.mRenderManagerProvider = mRenderManagerProvider;
    this.mDisplaySizeTrackerProvider = mDisplaySizeTrackerProvider;
    this.mWindowSizeTrackerProvider = mWindowSizeTrackerProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
  }

  /**
   * Works on a SosService that already exists. No constructor is involved: each dependency is
   * written directly into a field of the given instance.
   */
  @Override
  public void injectMembers(SosService instance) {
    // Fails before any provider is touched, so a null target never causes a dependency to be
    // created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs before any SosService field is written, giving the same order as construction:
    // supertype state first, then subtype state.
    supertypeInjector.injectMembers(instance);
    // Each provider's get is called exactly once per injectMembers call, from top to bottom. If
    // one get throws, the fields above it are already set and the fields below keep their previous
    // values, leaving the service partly injected. Because the fields are assigned directly, every
    // target field in SosService must be non-private and non-final.
    instance.mBus = mBusProvider.get();
    instance.mBinder = mBinderProvider.get();
    instance.mOptions = mOptionsProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mHandler = mHandlerProvider.get();
    // Receives the ActivityTracker, despite the generic field name.
    instance.mTracker = mTrackerProvider.get();
    instance.mClient = mClientProvider.get();
    instance.mCaptureCoordinator = mCaptureCoordinatorProvider.get();
    // Only stores the component. It becomes the default thread handler only when its setup is
    // called, so the injection itself does not change how uncaught exceptions are handled.
    instance.mUncaughtExceptionHandler = mUncaughtExceptionHandlerProvider.get();
    instance.mServiceNotificationManager = mServiceNotificationManagerProvider.get();
    instance.mOrientationReceiver = mOrientationReceiverProvider.get();
    instance.mBackgroundTracker = mBackgroundTrackerProvider.get();
    instance.mDialogController = mDialogControllerProvider.get();
    instance.mSignalProxy = mSignalProxyProvider.get();
    instance.mDrawingManager = mDrawingManagerProvider.get();
    instance.mAVSessionManager = mAVSessionManagerProvider.get();
    instance.mContainerManager = mContainerManagerProvider.get();
    instance.mToastManager = mToastManagerProvider.get();
    // mLifecycle holds a LifecycleEvaluator, which the shorter field name hides.
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mPhoneListener = mPhoneListenerProvider.get();
    instance.mAgentToaster = mAgentToasterProvider.get();
    instance.mShareTypeManager = mShareTypeManagerProvider.get();
    instance.mNetworkCheckManager = mNetworkCheckManagerProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    instance.mFieldMaskingManager = mFieldMaskingManagerProvider.get();
    instance.mDataUsageTracker = mDataUsageTrackerProvider.get();
    instance.mBatteryLevelTracker = mBatteryLevelTrackerProvider.get();
    instance.mSoundManager = mSoundManagerProvider.get();
    instance.mEndReasonTracker = mEndReasonTrackerProvider.get();
    instance.mOnboardingManager = mOnboardingManagerProvider.get();
    instance.mPermissionsManager = mPermissionsManagerProvider.get();
    // mSubscriberManager and, further down, mPublisherManager hold the AV subscriber and publisher
    // managers from the av package.
    instance.mSubscriberManager = mSubscriberManagerProvider.get();
    instance.mPublicStateTracker = mPublicStateTrackerProvider.get();
    instance.mHoldStateTracker = mHoldStateTrackerProvider.get();
    instance.mMuteStateTracker = mMuteStateTrackerProvider.get();
    instance.mVideoManager = mVideoManagerProvider.get();
    instance.mConnectionMonitor = mConnectionMonitorProvider.get();
    instance.mPublisherManager = mPublisherManagerProvider.get();
    instance.mRenderManager = mRenderManagerProvider.get();
    instance.mDisplaySizeTracker = mDisplaySizeTrackerProvider.get();
    instance.mWindowSizeTracker = mWindowSizeTrackerProvider.get();
    // After this last assignment, all forty-two fields are set. A second call on the same instance
    // overwrites each field with whatever the providers return on that call.
    instance.mScaleManager = mScaleManagerProvider.get();
  }

  /**
   * Builds the injector with the same parameter list as the constructor and returns it typed as
   * MembersInjector<SosService>. Callers therefore depend only on the interface and not on this
   * concrete class.
   */
  public static MembersInjector<SosService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<SosBinder> mBinderProvider,
      Provider<SosOptions> mOptionsProvider,
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<Handler> mHandlerProvider,
      Provider<ActivityTracker> mTrackerProvider,
      Provider<SessionClient> mClientProvider,
      Provider<CaptureCoordinator> mCaptureCoordinatorProvider,
      Provider<UncaughtExceptionHandler> mUncaughtExceptionHandlerProvider,
      Provider<ServiceNotificationManager> mServiceNotificationManagerProvider,
      Provider<OrientationReceiver> mOrientationReceiverProvider,
      Provider<BackgroundTracker> mBackgroundTrackerProvider,
      Provider<DialogController> mDialogControllerProvider,
      Provider<SignalProxy> mSignalProxyProvider,
      Provider<DrawingManager> mDrawingManagerProvider,
      Provider<AVSessionManager> mAVSessionManagerProvider,
      Provider<ContainerManager> mContainerManagerProvider,
      Provider<ToastManager> mToastManagerProvider,
      Provider<LifecycleEvaluator> mLifecycleProvider,
      Provider<PhoneListener> mPhoneListenerProvider,
      Provider<AgentToaster> mAgentToasterProvider,
      Provider<ShareTypeManager> mShareTypeManagerProvider,
      Provider<NetworkCheckManager> mNetworkCheckManagerProvider,
      Provider<ScreenChangeTracker> mScreenChangeTrackerProvider,
      Provider<FieldMaskingManager> mFieldMaskingManagerProvider,
      Provider<DataUsageTracker> mDataUsageTrackerProvider,
      Provider<BatteryLevelTracker> mBatteryLevelTrackerProvider,
      Provider<SoundManager> mSoundManagerProvider,
      Provider<EndReasonTracker> mEndReasonTrackerProvider,
      Provider<OnboardingManager> mOnboardingManagerProvider,
      Provider<PermissionsManager> mPermissionsManagerProvider,
      Provider<AVSubscriberManager> mSubscriberManagerProvider,
      Provider<PublicStateTracker> mPublicStateTrackerProvider,
      Provider<HoldStateTracker> mHoldStateTrackerProvider,
      Provider<MuteStateTracker> mMuteStateTrackerProvider,
      Provider<VideoManager> mVideoManagerProvider,
      Provider<ConnectionMonitor> mConnectionMonitorProvider,
      Provider<AVPublisherManager> mPublisherManagerProvider,
      Provider<RenderManager> mRenderManagerProvider,
      Provider<DisplaySizeTracker> mDisplaySizeTrackerProvider,
      Provider<WindowSizeTracker> mWindowSizeTrackerProvider,
      Provider<ScaleManager> mScaleManagerProvider) {
    // Forwards each argument unchanged and in the same position. A new dependency has to be added
    // at the same position here, in the create parameters and in the constructor, or the call will
    // not compile.
    return new SosService_MembersInjector(supertypeInjector, mBusProvider, mBinderProvider, mOptionsProvider, mConfigurationProvider, mHandlerProvider, mTrackerProvider, mClientProvider, mCaptureCoordinatorProvider, mUncaughtExceptionHandlerProvider, mServiceNotificationManagerProvider, mOrientationReceiverProvider, mBackgroundTrackerProvider, mDialogControllerProvider, mSignalProxyProvider, mDrawingManagerProvider, mAVSessionManagerProvider, mContainerManagerProvider, mToastManagerProvider, mLifecycleProvider, mPhoneListenerProvider, mAgentToasterProvider, mShareTypeManagerProvider, mNetworkCheckManagerProvider, mScreenChangeTrackerProvider, mFieldMaskingManagerProvider, mDataUsageTrackerProvider, mBatteryLevelTrackerProvider, mSoundManagerProvider, mEndReasonTrackerProvider, mOnboardingManagerProvider, mPermissionsManagerProvider, mSubscriberManagerProvider, mPublicStateTrackerProvider, mHoldStateTrackerProvider, mMuteStateTrackerProvider, mVideoManagerProvider, mConnectionMonitorProvider, mPublisherManagerProvider, mRenderManagerProvider, mDisplaySizeTrackerProvider, mWindowSizeTrackerProvider, mScaleManagerProvider);
  }
}
