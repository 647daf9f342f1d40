/*
 * Wires the service's object graph with Dagger. The Builder collects module instances, the private
 * constructor turns them into Provider and MembersInjector fields in three passes, and the three
 * inject methods use those injectors to fill the fields of SosService and the two onboarding
 * dialogs. Bindings wrapped in ScopedProvider give out one instance per component, so every
 * consumer shares the same EventBus, ShareType, camera, live-agent session and so on. Each factory
 * captures the provider object held in a field at the moment it is created, so a binding must be
 * assigned before any binding that depends on it.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;

import com.salesforce.android.service.common.liveagentclient.LiveAgentClient;
import com.salesforce.android.service.common.liveagentclient.LiveAgentMessageRegistry;
import com.salesforce.android.service.common.liveagentclient.LiveAgentSession;
import com.salesforce.android.service.common.liveagentclient.integrity.LiveAgentQueue;
import com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor;
import com.salesforce.android.service.common.utilities.internal.android.notification.NotificationManager;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.av.AVAudioLevelListener;
import com.salesforce.android.sos.av.AVAudioLevelListener_Factory;
import com.salesforce.android.sos.av.AVAudioLevelListener_MembersInjector;
import com.salesforce.android.sos.av.AVConnectionListener;
import com.salesforce.android.sos.av.AVConnectionListener$AgentLeftTimer_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_Factory;
import com.salesforce.android.sos.av.AVConnectionListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherListener;
import com.salesforce.android.sos.av.AVPublisherListener_Factory;
import com.salesforce.android.sos.av.AVPublisherListener_MembersInjector;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVPublisherManager_Factory;
import com.salesforce.android.sos.av.AVPublisherManager_MembersInjector;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSessionManager_Factory;
import com.salesforce.android.sos.av.AVSessionManager_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberListener;
import com.salesforce.android.sos.av.AVSubscriberListener_Factory;
import com.salesforce.android.sos.av.AVSubscriberListener_MembersInjector;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.av.AVSubscriberManager_Factory;
import com.salesforce.android.sos.av.AVSubscriberManager_MembersInjector;
import com.salesforce.android.sos.av.AVVideoListener;
import com.salesforce.android.sos.av.AVVideoListener_Factory;
import com.salesforce.android.sos.av.AVVideoListener_MembersInjector;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.BaseCamera_MembersInjector;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.camera.CameraValidator_Factory;
import com.salesforce.android.sos.camera.CameraValidator_MembersInjector;
import com.salesforce.android.sos.camera.KitKatCamera;
import com.salesforce.android.sos.camera.KitKatCamera_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.CameraCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.CaptureCoordinator_Factory;
import com.salesforce.android.sos.capturer.CaptureCoordinator_MembersInjector;
import com.salesforce.android.sos.capturer.CaptureModule;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideCameraFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideExecutorFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideHandlerFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideKeyboardOverlayBitmapFactory;
import com.salesforce.android.sos.capturer.CaptureModule_ProvideShareTypeFactory;
import com.salesforce.android.sos.capturer.DaggerServiceComponent_PackageProxy;
import com.salesforce.android.sos.capturer.Extras;
import com.salesforce.android.sos.capturer.Extras_Factory;
import com.salesforce.android.sos.capturer.Extras_MembersInjector;
import com.salesforce.android.sos.capturer.KeyboardOverlay;
import com.salesforce.android.sos.capturer.KeyboardOverlay_Factory;
import com.salesforce.android.sos.capturer.KeyboardOverlay_MembersInjector;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_Factory;
import com.salesforce.android.sos.capturer.NetworkTestRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_Factory;
import com.salesforce.android.sos.capturer.ScreenCaptureRunnable_MembersInjector;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_Factory;
import com.salesforce.android.sos.capturer.ScreenChangeTracker_MembersInjector;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.capturer.ShareTypeManager_Factory;
import com.salesforce.android.sos.capturer.ShareTypeManager_MembersInjector;
import com.salesforce.android.sos.client.Client;
import com.salesforce.android.sos.client.ClientModule;
import com.salesforce.android.sos.client.ClientModule_ProvideClientFactory;
import com.salesforce.android.sos.client.ClientModule_ProvideSessionInfoSourceFactory;
import com.salesforce.android.sos.client.Client_MembersInjector;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.container.Container;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.container.ContainerManager_Factory;
import com.salesforce.android.sos.container.ContainerManager_MembersInjector;
import com.salesforce.android.sos.container.ContainerModule;
import com.salesforce.android.sos.container.ContainerModule_ProvideBaseContainerFactory;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.dialog.DialogController_Factory;
import com.salesforce.android.sos.dialog.DialogController_MembersInjector;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_Factory;
import com.salesforce.android.sos.dialog.SosDialogPresenterProvider_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.drawing.DrawingManager_Factory;
import com.salesforce.android.sos.drawing.DrawingManager_MembersInjector;
import com.salesforce.android.sos.drawing.DrawingModule;
import com.salesforce.android.sos.drawing.DrawingModule_ProvidesPathFactory;
import com.salesforce.android.sos.drawing.SosDrawView_Factory;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_Factory;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator_MembersInjector;
import com.salesforce.android.sos.lifecycle.LifecycleModule;
import com.salesforce.android.sos.lifecycle.LifecycleModule_ProvideLifecycleFactory;
import com.salesforce.android.sos.lifecycle.MetricWatcher;
import com.salesforce.android.sos.lifecycle.MetricWatcher_Factory;
import com.salesforce.android.sos.lifecycle.MetricWatcher_MembersInjector;
import com.salesforce.android.sos.liveagent.LiveAgentModule;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideAffinityTokenInterceptorFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentClientBuilderFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentQueueFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideLiveAgentSessionFactory;
import com.salesforce.android.sos.liveagent.LiveAgentModule_ProvideMessageRegistryFactory;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession;
import com.salesforce.android.sos.liveagent.LiveAgentSosSession_Factory;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory_Factory;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.mask.FieldMaskingManager;
import com.salesforce.android.sos.mask.FieldMaskingManager_Factory;
import com.salesforce.android.sos.mask.FieldMaskingManager_MembersInjector;
import com.salesforce.android.sos.mask.FieldMaskingModule;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideFieldMaskingFactory;
import com.salesforce.android.sos.mask.FieldMaskingModule_ProvideSparseBooleanArrayFactory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.AppQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionMonitor;
import com.salesforce.android.sos.monitor.ConnectionMonitor_Factory;
import com.salesforce.android.sos.monitor.ConnectionMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.ConnectionStrength;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_Factory;
import com.salesforce.android.sos.monitor.LogQosBroadcaster_MembersInjector;
import com.salesforce.android.sos.monitor.MonitorModule;
import com.salesforce.android.sos.monitor.MonitorModule_ProvideConnectionStrengthFactory;
import com.salesforce.android.sos.monitor.QosMonitor_Factory;
import com.salesforce.android.sos.monitor.QosMonitor_MembersInjector;
import com.salesforce.android.sos.monitor.StatsListener_Factory;
import com.salesforce.android.sos.monitor.VideoStatsAggregator_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheck;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_Factory;
import com.salesforce.android.sos.networkcheck.NetworkCheckManager_MembersInjector;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule;
import com.salesforce.android.sos.networkcheck.NetworkCheckModule_ProvideNetworkCheckFactory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_Factory;
import com.salesforce.android.sos.networkcheck.opentok.OTNetworkCheck_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingManager;
import com.salesforce.android.sos.onboarding.OnboardingManager_Factory;
import com.salesforce.android.sos.onboarding.OnboardingManager_MembersInjector;
import com.salesforce.android.sos.onboarding.OnboardingModule;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideCarouselCardsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideInitialPermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvideOnboardingListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionListenerFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionRequestCodeFactory;
import com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionsFactory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_Factory;
import com.salesforce.android.sos.onboarding.OnboardingPagerAdapter_MembersInjector;
import com.salesforce.android.sos.onboarding.Permissions;
import com.salesforce.android.sos.onboarding.PermissionsManager;
import com.salesforce.android.sos.onboarding.PermissionsManager_Factory;
import com.salesforce.android.sos.onboarding.PermissionsManager_MembersInjector;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog_MembersInjector;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog_MembersInjector;
import com.salesforce.android.sos.phone.PhoneListener;
import com.salesforce.android.sos.phone.PhoneListener_Factory;
import com.salesforce.android.sos.phone.PhoneListener_MembersInjector;
import com.salesforce.android.sos.phone.PhoneModule;
import com.salesforce.android.sos.phone.PhoneModule_ProvidePhoneStateFactory;
import com.salesforce.android.sos.phone.PhoneState;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.screen.DisplaySizeSource;
import com.salesforce.android.sos.screen.DisplaySizeTracker;
import com.salesforce.android.sos.screen.DisplaySizeTracker_Factory;
import com.salesforce.android.sos.screen.DisplaySizeTracker_MembersInjector;
import com.salesforce.android.sos.screen.OrientationReceiver;
import com.salesforce.android.sos.screen.OrientationReceiver_Factory;
import com.salesforce.android.sos.screen.OrientationReceiver_MembersInjector;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.ScaleManager_Factory;
import com.salesforce.android.sos.screen.ScaleManager_MembersInjector;
import com.salesforce.android.sos.screen.ScreenModule;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDefaultDisplayFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideDisplaySizeSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideOrientationSourceFactory;
import com.salesforce.android.sos.screen.ScreenModule_ProvideWindowSizeSourceFactory;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.screen.WindowSizeTracker;
import com.salesforce.android.sos.screen.WindowSizeTracker_Factory;
import com.salesforce.android.sos.screen.WindowSizeTracker_MembersInjector;
import com.salesforce.android.sos.signals.AgentToaster;
import com.salesforce.android.sos.signals.AgentToaster_Factory;
import com.salesforce.android.sos.signals.AgentToaster_MembersInjector;
import com.salesforce.android.sos.signals.EventReceiver_Factory;
import com.salesforce.android.sos.signals.EventReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalProxy;
import com.salesforce.android.sos.signals.SignalProxy_Factory;
import com.salesforce.android.sos.signals.SignalProxy_MembersInjector;
import com.salesforce.android.sos.signals.SignalReceiver_Factory;
import com.salesforce.android.sos.signals.SignalReceiver_MembersInjector;
import com.salesforce.android.sos.signals.SignalSender_Factory;
import com.salesforce.android.sos.sound.SoundManager;
import com.salesforce.android.sos.sound.SoundManager_Factory;
import com.salesforce.android.sos.sound.SoundManager_MembersInjector;
import com.salesforce.android.sos.sound.SoundModule;
import com.salesforce.android.sos.sound.SoundModule_ProvideMediaPlayerFactory;
import com.salesforce.android.sos.sound.SoundPlayer;
import com.salesforce.android.sos.sound.SoundPlayer_Factory;
import com.salesforce.android.sos.sound.SoundPlayer_MembersInjector;
import com.salesforce.android.sos.state.BackgroundTracker;
import com.salesforce.android.sos.state.BackgroundTracker_Factory;
import com.salesforce.android.sos.state.BackgroundTracker_MembersInjector;
import com.salesforce.android.sos.state.BatteryLevelTracker;
import com.salesforce.android.sos.state.BatteryLevelTracker_Factory;
import com.salesforce.android.sos.state.BatteryLevelTracker_MembersInjector;
import com.salesforce.android.sos.state.DataUsageTracker;
import com.salesforce.android.sos.state.DataUsageTracker_Factory;
import com.salesforce.android.sos.state.DataUsageTracker_MembersInjector;
import com.salesforce.android.sos.state.HoldStateTracker;
import com.salesforce.android.sos.state.HoldStateTracker_Factory;
import com.salesforce.android.sos.state.HoldStateTracker_MembersInjector;
import com.salesforce.android.sos.state.MuteStateTracker;
import com.salesforce.android.sos.state.MuteStateTracker_Factory;
import com.salesforce.android.sos.state.MuteStateTracker_MembersInjector;
import com.salesforce.android.sos.state.PublicStateTracker;
import com.salesforce.android.sos.state.PublicStateTracker_Factory;
import com.salesforce.android.sos.state.PublicStateTracker_MembersInjector;
import com.salesforce.android.sos.toaster.ToastManager;
import com.salesforce.android.sos.toaster.ToastManager_Factory;
import com.salesforce.android.sos.toaster.ToastManager_MembersInjector;
import com.salesforce.android.sos.toaster.Toaster_Factory;
import com.salesforce.android.sos.toaster.Toaster_MembersInjector;
import com.salesforce.android.sos.tracker.ActivityModule;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivitySourceFactory;
import com.salesforce.android.sos.tracker.ActivityModule_ProvideActivityTrackerFactory;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.tracker.ActivityTracker;
import com.salesforce.android.sos.ui.RenderManager;
import com.salesforce.android.sos.ui.RenderManager_Factory;
import com.salesforce.android.sos.ui.RenderManager_MembersInjector;
import com.salesforce.android.sos.ui.agent.GLRenderer_Factory;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.VideoManager;
import com.salesforce.android.sos.video.VideoManager_Factory;
import com.salesforce.android.sos.video.VideoManager_MembersInjector;
import com.salesforce.android.sos.video.VideoModule;
import com.salesforce.android.sos.video.VideoModule_ProvideAudioLevelViewFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideCameraVideoSurfaceFactory;
import com.salesforce.android.sos.video.VideoModule_ProvideMicroViewMarginFactory;
import com.salesforce.android.sos.video.views.AgentVideoSurface;
import com.salesforce.android.sos.video.views.AgentVideoSurface_Factory;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.MembersInjector;
import dagger2.internal.MembersInjectors;
import dagger2.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Building the component only wires providers and injectors together. The bound objects come into
 * being later, when an inject call makes those providers run get, and scoped instances live as
 * long as this component object does.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Most bound classes get a pair of fields. The MembersInjector fills the class's injected fields
   * from the providers passed to its create call. The Provider is built from that injector,
   * constructs an instance and then runs the injector on it.
   */
  private MembersInjector<AVAudioLevelListener> aVAudioLevelListenerMembersInjector;

  private Provider<AVAudioLevelListener> aVAudioLevelListenerProvider;

  private MembersInjector<AVConnectionListener> aVConnectionListenerMembersInjector;

  private Provider<AVConnectionListener> aVConnectionListenerProvider;

  private MembersInjector<AVPublisherListener> aVPublisherListenerMembersInjector;

  private Provider<AVPublisherListener> aVPublisherListenerProvider;

  private MembersInjector<AVPublisherManager> aVPublisherManagerMembersInjector;

  private Provider<AVPublisherManager> aVPublisherManagerProvider;

  private MembersInjector<AVSessionManager> aVSessionManagerMembersInjector;

  private Provider<AVSessionManager> aVSessionManagerProvider;

  private MembersInjector<AVSubscriberListener> aVSubscriberListenerMembersInjector;

  private Provider<AVSubscriberListener> aVSubscriberListenerProvider;

  private MembersInjector<AVSubscriberManager> aVSubscriberManagerMembersInjector;

  private Provider<AVSubscriberManager> aVSubscriberManagerProvider;

  private MembersInjector<AVVideoListener> aVVideoListenerMembersInjector;

  private Provider<AVVideoListener> aVVideoListenerProvider;

  /**
   * Not scoped, and built only from the configuration provider, so each AVConnectionListener
   * created through aVConnectionListenerProvider gets its timer from a separate get.
   */
  private Provider<AVConnectionListener.AgentLeftTimer> agentLeftTimerProvider;

  private MembersInjector<AgentToaster> agentToasterMembersInjector;

  private Provider<AgentToaster> agentToasterProvider;

  private Provider<AgentVideoSurface> agentVideoSurfaceProvider;

  private MembersInjector<BackgroundTracker> backgroundTrackerMembersInjector;

  private Provider<BackgroundTracker> backgroundTrackerProvider;

  /**
   * No Provider<BaseCamera> is built from this injector. It is reached only through
   * kitKatCameraMembersInjector, which delegates to it, and the camera itself is bound as
   * provideCameraProvider.
   */
  private MembersInjector<BaseCamera> baseCameraMembersInjector;

  private MembersInjector<BatteryLevelTracker> batteryLevelTrackerMembersInjector;

  private Provider<BatteryLevelTracker> batteryLevelTrackerProvider;

  private MembersInjector<CameraCaptureRunnable> cameraCaptureRunnableMembersInjector;

  private Provider<CameraCaptureRunnable> cameraCaptureRunnableProvider;

  private MembersInjector<CameraValidator> cameraValidatorMembersInjector;

  private Provider<CameraValidator> cameraValidatorProvider;

  private MembersInjector<CaptureCoordinator> captureCoordinatorMembersInjector;

  private Provider<CaptureCoordinator> captureCoordinatorProvider;

  /**
   * Client has no provider of its own here. This injector is reused for LiveAgentSosSession
   * through delegatingTo.
   */
  private MembersInjector<Client> clientMembersInjector;

  private MembersInjector<ConnectionMonitor> connectionMonitorMembersInjector;

  private Provider<ConnectionMonitor> connectionMonitorProvider;

  private MembersInjector<ContainerManager> containerManagerMembersInjector;

  private Provider<ContainerManager> containerManagerProvider;

  private MembersInjector<DataUsageTracker> dataUsageTrackerMembersInjector;

  private Provider<DataUsageTracker> dataUsageTrackerProvider;

  private MembersInjector<DialogController> dialogControllerMembersInjector;

  private Provider<DialogController> dialogControllerProvider;

  private MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector;

  private Provider<DisplaySizeTracker> displaySizeTrackerProvider;

  private MembersInjector<DrawingManager> drawingManagerMembersInjector;

  private Provider<DrawingManager> drawingManagerProvider;

  private MembersInjector<EndReasonTracker> endReasonTrackerMembersInjector;

  private Provider<EndReasonTracker> endReasonTrackerProvider;

  private MembersInjector<Extras> extrasMembersInjector;

  private Provider<Extras> extrasProvider;

  private MembersInjector<FieldMaskingManager> fieldMaskingManagerMembersInjector;

  private Provider<FieldMaskingManager> fieldMaskingManagerProvider;

  private MembersInjector<HoldStateTracker> holdStateTrackerMembersInjector;

  private Provider<HoldStateTracker> holdStateTrackerProvider;

  private MembersInjector<KeyboardOverlay> keyboardOverlayMembersInjector;

  private Provider<KeyboardOverlay> keyboardOverlayProvider;

  private MembersInjector<KitKatCamera> kitKatCameraMembersInjector;

  private Provider<KitKatCamera> kitKatCameraProvider;

  private MembersInjector<LifecycleEvaluator> lifecycleEvaluatorMembersInjector;

  private Provider<LifecycleEvaluator> lifecycleEvaluatorProvider;

  private MembersInjector<LiveAgentSosSession> liveAgentSosSessionMembersInjector;

  private Provider<LiveAgentSosSession> liveAgentSosSessionProvider;

  private MembersInjector<MetricWatcher> metricWatcherMembersInjector;

  private Provider<MetricWatcher> metricWatcherProvider;

  private MembersInjector<MuteStateTracker> muteStateTrackerMembersInjector;

  private Provider<MuteStateTracker> muteStateTrackerProvider;

  private MembersInjector<NetworkCheckManager> networkCheckManagerMembersInjector;

  private Provider<NetworkCheckManager> networkCheckManagerProvider;

  private MembersInjector<OTNetworkCheck> oTNetworkCheckMembersInjector;

  private Provider<OTNetworkCheck> oTNetworkCheckProvider;

  private MembersInjector<OnboardingManager> onboardingManagerMembersInjector;

  private Provider<OnboardingManager> onboardingManagerProvider;

  private MembersInjector<OnboardingPagerAdapter> onboardingPagerAdapterMembersInjector;

  private Provider<OnboardingPagerAdapter> onboardingPagerAdapterProvider;

  private MembersInjector<OrientationReceiver> orientationReceiverMembersInjector;

  private Provider<OrientationReceiver> orientationReceiverProvider;

  private MembersInjector<PermissionsManager> permissionsManagerMembersInjector;

  private Provider<PermissionsManager> permissionsManagerProvider;

  private MembersInjector<PhoneListener> phoneListenerMembersInjector;

  private Provider<PhoneListener> phoneListenerProvider;

  /**
   * Scoped, so the AV provider is obtained once and then handed to the session, publisher,
   * subscriber, connection-monitor, network-test and capture-runnable bindings, which all work
   * against the same instance.
   */
  private Provider<AVProvider> provideAVProvider;

  private Provider<ActivitySource> provideActivitySourceProvider;

  private Provider<ActivityTracker> provideActivityTrackerProvider;

  private Provider<AffinityTokenInterceptor> provideAffinityTokenInterceptorProvider;

  private Provider<AudioLevelView> provideAudioLevelViewProvider;

  private Provider<Container> provideBaseContainerProvider;

  /**
   * Scoped EventBus passed to most injectors in this component. Because they all receive the same
   * bus instance, an event posted by any of them reaches every subscriber registered on that bus.
   */
  private Provider<EventBus> provideBusProvider;

  private Provider<BaseCamera> provideCameraProvider;

  private Provider<CameraVideoSurface> provideCameraVideoSurfaceProvider;

  private Provider<Integer[]> provideCarouselCardsProvider;

  private Provider<SessionClient> provideClientProvider;

  private Provider<SosConfiguration> provideConfigurationProvider;

  private Provider<ConnectionStrength> provideConnectionStrengthProvider;

  /**
   * Unscoped, so every get goes back to ServiceModule. Whether consumers share one Context depends
   * on what that module returns.
   */
  private Provider<Context> provideContextProvider;

  private Provider<Display> provideDefaultDisplayProvider;

  private Provider<Integer> provideDeviceSdkVersionProvider;

  private Provider<DisplaySizeSource> provideDisplaySizeSourceProvider;

  private Provider<Executor> provideExecutorProvider;

  private Provider<FieldMasking> provideFieldMaskingProvider;

  /**
   * Handler bound by CaptureModule. It is used by Extras, field masking, background tracking,
   * capture coordination, connection monitoring and OTNetworkCheck.
   */
  private Provider<Handler> provideHandlerProvider;

  /**
   * A second, separate Handler binding, this one from ServiceModule. MetricWatcher,
   * DialogController, RenderManager and SosService receive it instead of the capture handler.
   * Swapping the two fields in a create call changes which module's handler that consumer gets.
   */
  private Provider<Handler> provideHandlerProvider1;

  private Provider<Set<String>> provideInitialPermissionsProvider;

  /**
   * Unscoped Injector from ServiceModule. It is handed to PermissionsManager, OnboardingManager,
   * the camera video surface and VideoManager.
   */
  private Provider<Injector> provideInjectorProvider;

  private Provider<Bitmap> provideKeyboardOverlayBitmapProvider;

  private Provider<Lifecycle> provideLifecycleProvider;

  private Provider<LiveAgentClient.Builder> provideLiveAgentClientBuilderProvider;

  private Provider<LiveAgentQueue.Builder> provideLiveAgentQueueProvider;

  private Provider<LiveAgentSession.Builder> provideLiveAgentSessionProvider;

  private Provider<MediaPlayer> provideMediaPlayerProvider;

  private Provider<LiveAgentMessageRegistry> provideMessageRegistryProvider;

  private Provider<Integer> provideMicroViewMarginProvider;

  private Provider<NetworkCheck> provideNetworkCheckProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<SosOptions> provideOptionsProvider;

  private Provider<OrientationSource> provideOrientationSourceProvider;

  private Provider<Integer> providePermissionRequestCodeProvider;

  private Provider<Permissions> providePermissionsProvider;

  private Provider<PhoneState> providePhoneStateProvider;

  /**
   * Unscoped SosService binding from ServiceModule. It is injected into BaseCamera, Client,
   * EventReceiver and ServiceNotificationManager.
   */
  private Provider<SosService> provideServiceProvider;

  private Provider<SessionInfoSource> provideSessionInfoSourceProvider;

  /**
   * Scoped ShareType. The module is asked once, on the first get, and every later get returns that
   * same object rather than calling CaptureModule again.
   */
  private Provider<ShareType> provideShareTypeProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SparseBooleanArray> provideSparseBooleanArrayProvider;

  private Provider<Typeface> provideTypefaceProvider;

  private Provider<VersionInformation> provideVersionInfoProvider;

  private Provider<WindowManager> provideWindowManagerProvider;

  private Provider<WindowSizeSource> provideWindowSizeSourceProvider;

  private Provider<Path> providesPathProvider;

  private Provider<Resources> providesResourcesProvider;

  private MembersInjector<PublicStateTracker> publicStateTrackerMembersInjector;

  private Provider<PublicStateTracker> publicStateTrackerProvider;

  private MembersInjector<RenderManager> renderManagerMembersInjector;

  private Provider<RenderManager> renderManagerProvider;

  private MembersInjector<ScaleManager> scaleManagerMembersInjector;

  private Provider<ScaleManager> scaleManagerProvider;

  private MembersInjector<ScreenCaptureRunnable> screenCaptureRunnableMembersInjector;

  private Provider<ScreenCaptureRunnable> screenCaptureRunnableProvider;

  private MembersInjector<ScreenChangeTracker> screenChangeTrackerMembersInjector;

  private Provider<ScreenChangeTracker> screenChangeTrackerProvider;

  private MembersInjector<ServiceNotificationManager> serviceNotificationManagerMembersInjector;

  private Provider<ServiceNotificationManager> serviceNotificationManagerProvider;

  private MembersInjector<ShareTypeManager> shareTypeManagerMembersInjector;

  private Provider<ShareTypeManager> shareTypeManagerProvider;

  private MembersInjector<SignalProxy> signalProxyMembersInjector;

  private Provider<SignalProxy> signalProxyProvider;

  /**
   * SosBinder has no injector field of its own. All its inputs reach it through constructor
   * arguments.
   */
  private Provider<SosBinder> sosBinderProvider;

  /**
   * Despite sharing the type's name, this field is the Provider that creates
   * SosDialogPresenterProvider instances for DialogController.
   */
  private Provider<SosDialogPresenterProvider> sosDialogPresenterProvider;

  private MembersInjector<SosDialogPresenterProvider> sosDialogPresenterProviderMembersInjector;

  private MembersInjector<SosOnboardingDialog> sosOnboardingDialogMembersInjector;

  private MembersInjector<SosPermissionsDialog> sosPermissionsDialogMembersInjector;

  private MembersInjector<SosService> sosServiceMembersInjector;

  private MembersInjector<SoundManager> soundManagerMembersInjector;

  private Provider<SoundManager> soundManagerProvider;

  private MembersInjector<SoundPlayer> soundPlayerMembersInjector;

  private Provider<SoundPlayer> soundPlayerProvider;

  private MembersInjector<ToastManager> toastManagerMembersInjector;

  private Provider<ToastManager> toastManagerProvider;

  private MembersInjector<UncaughtExceptionHandler> uncaughtExceptionHandlerMembersInjector;

  private Provider<UncaughtExceptionHandler> uncaughtExceptionHandlerProvider;

  private MembersInjector<VideoManager> videoManagerMembersInjector;

  private Provider<VideoManager> videoManagerProvider;

  private MembersInjector<WindowSizeTracker> windowSizeTrackerMembersInjector;

  private Provider<WindowSizeTracker> windowSizeTrackerProvider;

  /**
   * The six proxy objects hold bindings for the capturer, signals, drawing, toaster, monitor and
   * onboarding packages. The initialize methods write providers and injectors into the proxies'
   * fields rather than into fields of this class. Field initializers run before the constructor
   * body, so the proxies already exist when those assignments happen.
   */
  private final DaggerServiceComponent_PackageProxy com_salesforce_android_sos_capturer_Proxy =
      new DaggerServiceComponent_PackageProxy();

  /**
   * All six proxy classes share the simple name DaggerServiceComponent_PackageProxy. Only the
   * capturer one can be imported, so this proxy and the rest must be written with their full
   * package names.
   */
  private final com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy
      com_salesforce_android_sos_signals_Proxy =
      new com.salesforce.android.sos.signals.DaggerServiceComponent_PackageProxy();

  private final com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy
      com_salesforce_android_sos_drawing_Proxy =
      new com.salesforce.android.sos.drawing.DaggerServiceComponent_PackageProxy();

  private final com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy
      com_salesforce_android_sos_toaster_Proxy =
      new com.salesforce.android.sos.toaster.DaggerServiceComponent_PackageProxy();

  private final com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy
      com_salesforce_android_sos_monitor_Proxy =
      new com.salesforce.android.sos.monitor.DaggerServiceComponent_PackageProxy();

  /**
   * The onboarding proxy later holds the onboarding and permission listener providers that the two
   * dialogs need.
   */
  private final com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy
      com_salesforce_android_sos_onboarding_Proxy =
      new com.salesforce.android.sos.onboarding.DaggerServiceComponent_PackageProxy();

  /**
   * The three passes must run in this order. initialize1 reads providers assigned in initialize,
   * and initialize2 reads providers from both earlier passes. Each create call captures the
   * current field value, so running a later pass first would leave its factories holding null
   * instead of a provider.
   */
  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * Entry point for callers. The returned Builder needs at least serviceModule set before build is
   * called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First pass. It sets up the shared EventBus and the Context first, since most later bindings
   * take them. It then wires the capture, screen, camera, client, live-agent, permission,
   * lifecycle, capture-coordination and dialog bindings in dependency order.
   */
  private void initialize(final Builder builder) {
    // Wrapped in ScopedProvider so the bus is created once per component. An unscoped bus would
    // give each consumer its own EventBus, and events would no longer pass between them.
    this.provideBusProvider =
        ScopedProvider.create(ServiceModule_ProvideBusFactory.create(builder.serviceModule));
    this.provideContextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);
    // The overlay bitmap is unscoped and comes from CaptureModule, using the Context provider. Its
    // only consumer is KeyboardOverlay's injector, so it is requested when that overlay is first
    // built.
    this.provideKeyboardOverlayBitmapProvider =
        CaptureModule_ProvideKeyboardOverlayBitmapFactory.create(builder.captureModule,
            provideContextProvider);
    this.keyboardOverlayMembersInjector =
        KeyboardOverlay_MembersInjector.create(provideKeyboardOverlayBitmapProvider);
    // Scoped, so SosBinder and ScreenCaptureRunnable both receive the same KeyboardOverlay.
    this.keyboardOverlayProvider =
        ScopedProvider.create(KeyboardOverlay_Factory.create(keyboardOverlayMembersInjector));
    // Capture-side Handler. The service-side one is assigned separately to
    // provideHandlerProvider1.
    this.provideHandlerProvider = CaptureModule_ProvideHandlerFactory.create(builder.captureModule);
    this.extrasMembersInjector = Extras_MembersInjector.create(provideHandlerProvider);
    // Scoped Extras, shared by SosBinder and ScreenCaptureRunnable.
    this.extrasProvider = ScopedProvider.create(Extras_Factory.create(extrasMembersInjector));
    this.holdStateTrackerMembersInjector = HoldStateTracker_MembersInjector.create(provideBusProvider);
    // Scoped hold-state tracker. SosBinder and SosService get the same instance.
    this.holdStateTrackerProvider =
        ScopedProvider.create(HoldStateTracker_Factory.create(holdStateTrackerMembersInjector));
    this.provideConfigurationProvider =
        ServiceModule_ProvideConfigurationFactory.create(builder.serviceModule);
    this.provideDeviceSdkVersionProvider =
        ServiceModule_ProvideDeviceSdkVersionFactory.create(builder.serviceModule);
    // CameraValidator draws on Context, configuration and the device SDK version. Its provider is
    // not scoped, so ShareTypeManager, the initial permission set, the base container and
    // VideoManager each get a validator through their own get rather than a shared one.
    this.cameraValidatorMembersInjector = CameraValidator_MembersInjector.create(provideContextProvider,
        provideConfigurationProvider, provideDeviceSdkVersionProvider);
    this.cameraValidatorProvider = CameraValidator_Factory.create(cameraValidatorMembersInjector);
    // ShareTypeManager must follow cameraValidatorProvider because it takes that provider as an
    // input.
    this.shareTypeManagerMembersInjector = ShareTypeManager_MembersInjector.create(provideBusProvider,
        provideConfigurationProvider, cameraValidatorProvider);
    this.shareTypeManagerProvider =
        ScopedProvider.create(ShareTypeManager_Factory.create(shareTypeManagerMembersInjector));
    // ShareType is derived from the scoped ShareTypeManager and is itself scoped. Consumers
    // therefore get the object produced on the first get, not a fresh call to CaptureModule each
    // time.
    this.provideShareTypeProvider = ScopedProvider.create(
        CaptureModule_ProvideShareTypeFactory.create(builder.captureModule, shareTypeManagerProvider));
    // SosBinder uses MembersInjectors.noOp, so nothing is injected into it after construction. The
    // bus, overlay, extras, hold state and share type all arrive through its factory as
    // constructor arguments.
    this.sosBinderProvider = ScopedProvider.create(SosBinder_Factory.create(MembersInjectors.noOp(),
        provideBusProvider, keyboardOverlayProvider, extrasProvider, holdStateTrackerProvider,
        provideShareTypeProvider));
    this.provideOptionsProvider = ServiceModule_ProvideOptionsFactory.create(builder.serviceModule);
    this.provideHandlerProvider1 = ServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
    // Scoped ActivityTracker built on the bus. provideActivitySourceProvider is derived from this
    // single tracker, so every activity-source consumer is backed by the same tracker.
    this.provideActivityTrackerProvider = ScopedProvider.create(
        ActivityModule_ProvideActivityTrackerFactory.create(builder.activityModule, provideBusProvider));
    this.provideServiceProvider = ServiceModule_ProvideServiceFactory.create(builder.serviceModule);
    // ScaleManager's injector is made here, but its provider waits until the display size, window
    // size and orientation sources exist, because the factory needs all three.
    this.scaleManagerMembersInjector = ScaleManager_MembersInjector.create(provideBusProvider);
    this.displaySizeTrackerMembersInjector = DisplaySizeTracker_MembersInjector.create(provideBusProvider);
    this.provideDefaultDisplayProvider =
        ScreenModule_ProvideDefaultDisplayFactory.create(builder.screenModule, provideContextProvider);
    // The first argument is the supertype injector. noOp means nothing above OrientationReceiver
    // itself is injected, so only the bus and Context are filled in.
    this.orientationReceiverMembersInjector = OrientationReceiver_MembersInjector.create(
        MembersInjectors.noOp(), provideBusProvider, provideContextProvider);
    // Not scoped, so nothing in this component caches OrientationReceiver. The orientation source
    // and SosService each go through this factory separately.
    this.orientationReceiverProvider = OrientationReceiver_Factory.create(orientationReceiverMembersInjector);
    // The orientation source is also unscoped and wraps the receiver provider. DisplaySizeTracker,
    // ScaleManager and Client each pull their source through their own get.
    this.provideOrientationSourceProvider = ScreenModule_ProvideOrientationSourceFactory.create(
        builder.screenModule, orientationReceiverProvider);
    // Display size depends on the default Display and the orientation source, so both are assigned
    // above it. The tracker is scoped and shared by the display size source and SosService.
    this.displaySizeTrackerProvider = ScopedProvider.create(DisplaySizeTracker_Factory.create(
        displaySizeTrackerMembersInjector, provideDefaultDisplayProvider, provideOrientationSourceProvider));
    this.provideDisplaySizeSourceProvider = ScreenModule_ProvideDisplaySizeSourceFactory.create(
        builder.screenModule, displaySizeTrackerProvider);
    // An unscoped view derived from the scoped ActivityTracker. It is one of the most widely
    // shared inputs, feeding window size, screen change, background, permissions, screen capture,
    // capture coordination, dialog presenters and drawing.
    this.provideActivitySourceProvider = ActivityModule_ProvideActivitySourceFactory.create(
        builder.activityModule, provideActivityTrackerProvider);
    this.windowSizeTrackerMembersInjector =
        WindowSizeTracker_MembersInjector.create(provideBusProvider, provideActivitySourceProvider);
    // Resources are scoped, so ServiceModule is asked once, using the Context provider. Window
    // size, drawing, the micro view margin and VideoManager share the result.
    this.providesResourcesProvider = ScopedProvider.create(
        ServiceModule_ProvidesResourcesFactory.create(builder.serviceModule, provideContextProvider));
    // WindowSizeTracker takes resources and the activity source as constructor arguments. Through
    // its injector it also receives the activity source again, along with the bus.
    this.windowSizeTrackerProvider = ScopedProvider.create(WindowSizeTracker_Factory.create(
        windowSizeTrackerMembersInjector, providesResourcesProvider, provideActivitySourceProvider));
    this.provideWindowSizeSourceProvider = ScreenModule_ProvideWindowSizeSourceFactory.create(
        builder.screenModule, windowSizeTrackerProvider);
    // Placed after the display size, window size and orientation sources because ScaleManager's
    // factory takes all three. It is scoped, so one ScaleManager reaches Client, capture
    // coordination, EventReceiver, drawing, containers, VideoManager and SosService.
    this.scaleManagerProvider = ScopedProvider.create(ScaleManager_Factory.create(scaleManagerMembersInjector,
        provideDisplaySizeSourceProvider, provideWindowSizeSourceProvider, provideOrientationSourceProvider));
    this.provideWindowManagerProvider =
        ServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, provideContextProvider);
    // BaseCamera's fields come from the service, configuration, bus and WindowManager.
    // KitKatCamera reuses this injector unchanged through delegatingTo, so it adds no injection of
    // its own.
    this.baseCameraMembersInjector = BaseCamera_MembersInjector.create(provideServiceProvider,
        provideConfigurationProvider, provideBusProvider, provideWindowManagerProvider);
    this.kitKatCameraMembersInjector = MembersInjectors.delegatingTo(baseCameraMembersInjector);
    this.kitKatCameraProvider = KitKatCamera_Factory.create(kitKatCameraMembersInjector);
    // The camera binding is scoped over the unscoped KitKatCamera provider. A single camera
    // instance is therefore shared by Client, CameraCaptureRunnable, the camera video surface and
    // VideoManager.
    this.provideCameraProvider = ScopedProvider.create(
        CaptureModule_ProvideCameraFactory.create(builder.captureModule, kitKatCameraProvider));
    // Client's injector pulls seven inputs, including the scale manager and the camera, so it must
    // come after both.
    this.clientMembersInjector = Client_MembersInjector.create(provideBusProvider,
        provideConfigurationProvider, provideServiceProvider, provideShareTypeProvider, scaleManagerProvider,
        provideOrientationSourceProvider, provideCameraProvider);
    // LiveAgentSosSession has no separate injector. Its injected fields are exactly Client's,
    // reached through delegatingTo.
    this.liveAgentSosSessionMembersInjector = MembersInjectors.delegatingTo(clientMembersInjector);
    this.provideVersionInfoProvider = ServiceModule_ProvideVersionInfoFactory.create(builder.serviceModule);
    // The message registry and the affinity-token interceptor are scoped, so the client builder
    // and the session share one of each. The interceptor is passed both to the client builder and
    // directly to LiveAgentSosSession.
    this.provideMessageRegistryProvider = ScopedProvider.create(
        LiveAgentModule_ProvideMessageRegistryFactory.create(builder.liveAgentModule));
    this.provideAffinityTokenInterceptorProvider = ScopedProvider.create(
        LiveAgentModule_ProvideAffinityTokenInterceptorFactory.create(builder.liveAgentModule));
    this.provideLiveAgentClientBuilderProvider = ScopedProvider.create(
        LiveAgentModule_ProvideLiveAgentClientBuilderFactory.create(builder.liveAgentModule,
            provideMessageRegistryProvider, provideAffinityTokenInterceptorProvider));
    // The session and queue builders are scoped and each is created from the Context provider.
    // LiveAgentSosSession is their only consumer.
    this.provideLiveAgentSessionProvider = ScopedProvider.create(
        LiveAgentModule_ProvideLiveAgentSessionFactory.create(builder.liveAgentModule, provideContextProvider));
    this.provideLiveAgentQueueProvider = ScopedProvider.create(
        LiveAgentModule_ProvideLiveAgentQueueFactory.create(builder.liveAgentModule, provideContextProvider));
    // Scoped session that takes options, version info, the three builders, the interceptor, a
    // request factory and the bus as constructor arguments. SosRequestFactory_Factory.create() is
    // built inline and not kept in a field, so nothing else in the component can reach that
    // provider.
    this.liveAgentSosSessionProvider = ScopedProvider.create(LiveAgentSosSession_Factory.create(
        liveAgentSosSessionMembersInjector, provideOptionsProvider, provideVersionInfoProvider,
        provideLiveAgentClientBuilderProvider, provideLiveAgentSessionProvider, provideLiveAgentQueueProvider,
        provideAffinityTokenInterceptorProvider, SosRequestFactory_Factory.create(), provideBusProvider));
    // SessionClient is an unscoped view over the scoped LiveAgentSosSession.
    // provideSessionInfoSourceProvider, built in the next pass, is derived from the same session
    // object.
    this.provideClientProvider =
        ClientModule_ProvideClientFactory.create(builder.clientModule, liveAgentSosSessionProvider);
    this.provideAVProvider =
        ScopedProvider.create(ServiceModule_ProvideAVProviderFactory.create(builder.serviceModule));
    // Unscoped, so each get of the sparse boolean array goes back to FieldMaskingModule.
    // FieldMaskingManager receives it through injection.
    this.provideSparseBooleanArrayProvider =
        FieldMaskingModule_ProvideSparseBooleanArrayFactory.create(builder.fieldMaskingModule);
    this.fieldMaskingManagerMembersInjector = FieldMaskingManager_MembersInjector.create(
        provideShareTypeProvider, provideSparseBooleanArrayProvider, provideBusProvider, provideHandlerProvider);
    this.fieldMaskingManagerProvider =
        ScopedProvider.create(FieldMaskingManager_Factory.create(fieldMaskingManagerMembersInjector));
    // FieldMasking is unscoped but derived from the scoped manager. It is read by
    // ScreenCaptureRunnable and ToastManager.
    this.provideFieldMaskingProvider = FieldMaskingModule_ProvideFieldMaskingFactory.create(
        builder.fieldMaskingModule, fieldMaskingManagerProvider);
    // Scoped screen change tracker, shared by ScreenCaptureRunnable and SosService.
    this.screenChangeTrackerMembersInjector =
        ScreenChangeTracker_MembersInjector.create(provideBusProvider, provideActivitySourceProvider);
    this.screenChangeTrackerProvider =
        ScopedProvider.create(ScreenChangeTracker_Factory.create(screenChangeTrackerMembersInjector));
    // Scoped, so the screen and camera capture runnables both receive the same Executor.
    this.provideExecutorProvider =
        ScopedProvider.create(CaptureModule_ProvideExecutorFactory.create(builder.captureModule));
    // BackgroundTracker is scoped, shared by LifecycleEvaluator and SosService, and uses the
    // capture-side handler.
    this.backgroundTrackerMembersInjector = BackgroundTracker_MembersInjector.create(provideBusProvider,
        provideActivitySourceProvider, provideHandlerProvider);
    this.backgroundTrackerProvider =
        ScopedProvider.create(BackgroundTracker_Factory.create(backgroundTrackerMembersInjector));
    // noOp supertype injector, so only the bus and Context are injected into PhoneListener.
    this.phoneListenerMembersInjector = PhoneListener_MembersInjector.create(MembersInjectors.noOp(),
        provideBusProvider, provideContextProvider);
    this.phoneListenerProvider =
        ScopedProvider.create(PhoneListener_Factory.create(phoneListenerMembersInjector));
    // Phone state is an unscoped view over the scoped PhoneListener and feeds LifecycleEvaluator.
    this.providePhoneStateProvider =
        PhoneModule_ProvidePhoneStateFactory.create(builder.phoneModule, phoneListenerProvider);
    this.provideInjectorProvider = ServiceModule_ProvideInjectorFactory.create(builder.serviceModule);
    // SharedPreferences come from ServiceModule via Context, unscoped. They go to both the
    // permissions and onboarding managers.
    this.provideSharedPreferencesProvider =
        ServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, provideContextProvider);
    // The initial permission set depends on configuration and a CameraValidator. It is consumed by
    // PermissionsManager and by the permissions dialog.
    this.provideInitialPermissionsProvider = OnboardingModule_ProvideInitialPermissionsFactory.create(
        builder.onboardingModule, provideConfigurationProvider, cameraValidatorProvider);
    this.permissionsManagerMembersInjector = PermissionsManager_MembersInjector.create(provideBusProvider,
        provideContextProvider, provideInjectorProvider, provideActivitySourceProvider,
        provideSharedPreferencesProvider, provideInitialPermissionsProvider);
    this.permissionsManagerProvider =
        ScopedProvider.create(PermissionsManager_Factory.create(permissionsManagerMembersInjector));
    // Permissions is scoped over the scoped manager, so LifecycleEvaluator and the permissions
    // dialog get the same object.
    this.providePermissionsProvider = ScopedProvider.create(
        OnboardingModule_ProvidePermissionsFactory.create(builder.onboardingModule, permissionsManagerProvider));
    // MetricWatcher uses the service-side handler and is unscoped. LifecycleEvaluator is its only
    // consumer here.
    this.metricWatcherMembersInjector =
        MetricWatcher_MembersInjector.create(provideBusProvider, provideHandlerProvider1);
    this.metricWatcherProvider = MetricWatcher_Factory.create(metricWatcherMembersInjector);
    // LifecycleEvaluator combines bus, background state, phone state, configuration, permissions
    // and a metric watcher, which is why all of those are assigned first.
    this.lifecycleEvaluatorMembersInjector = LifecycleEvaluator_MembersInjector.create(provideBusProvider,
        backgroundTrackerProvider, providePhoneStateProvider, provideConfigurationProvider,
        providePermissionsProvider, metricWatcherProvider);
    this.lifecycleEvaluatorProvider =
        ScopedProvider.create(LifecycleEvaluator_Factory.create(lifecycleEvaluatorMembersInjector));
    // Lifecycle is unscoped but derived from the scoped evaluator. It is among the most widely
    // consumed bindings, read by capture, drawing, containers, toasts, AV publishing and
    // subscribing, connection monitoring and VideoManager.
    this.provideLifecycleProvider =
        LifecycleModule_ProvideLifecycleFactory.create(builder.lifecycleModule, lifecycleEvaluatorProvider);
    // ScreenCaptureRunnable's nine inputs are AV, masking, screen changes, executor, activity,
    // overlay, extras, configuration and lifecycle. Every one of them must already be assigned, so
    // this binding comes late in this pass.
    this.screenCaptureRunnableMembersInjector = ScreenCaptureRunnable_MembersInjector.create(provideAVProvider,
        provideFieldMaskingProvider, screenChangeTrackerProvider, provideExecutorProvider,
        provideActivitySourceProvider, keyboardOverlayProvider, extrasProvider, provideConfigurationProvider,
        provideLifecycleProvider);
    // The screen and camera capture runnables are unscoped. Nothing in this component caches them.
    this.screenCaptureRunnableProvider = ScreenCaptureRunnable_Factory.create(screenCaptureRunnableMembersInjector);
    // CameraCaptureRunnable shares the scoped AV provider, camera and executor with the screen
    // capture path.
    this.cameraCaptureRunnableMembersInjector = CameraCaptureRunnable_MembersInjector.create(provideAVProvider,
        provideCameraProvider, provideExecutorProvider, provideConfigurationProvider);
    this.cameraCaptureRunnableProvider = CameraCaptureRunnable_Factory.create(cameraCaptureRunnableMembersInjector);
    // The network test runnable's injector and provider are stored on the capturer proxy. Its only
    // input is the AV provider.
    this.com_salesforce_android_sos_capturer_Proxy.networkTestRunnableMembersInjector =
        NetworkTestRunnable_MembersInjector.create(provideAVProvider);
    this.com_salesforce_android_sos_capturer_Proxy.networkTestRunnableProvider = NetworkTestRunnable_Factory.create(
        this.com_salesforce_android_sos_capturer_Proxy.networkTestRunnableMembersInjector);
    // CaptureCoordinator receives the three runnable providers together with scale, share type,
    // the capture handler and lifecycle. It is scoped and later consumed by AVPublisherManager and
    // SosService.
    this.captureCoordinatorMembersInjector = CaptureCoordinator_MembersInjector.create(provideBusProvider,
        provideActivitySourceProvider, scaleManagerProvider, provideConfigurationProvider,
        screenCaptureRunnableProvider, cameraCaptureRunnableProvider,
        this.com_salesforce_android_sos_capturer_Proxy.networkTestRunnableProvider, provideShareTypeProvider,
        provideHandlerProvider, provideLifecycleProvider);
    this.captureCoordinatorProvider =
        ScopedProvider.create(CaptureCoordinator_Factory.create(captureCoordinatorMembersInjector));
    // Unscoped exception handler, injected only with the bus. SosService is its only consumer
    // here.
    this.uncaughtExceptionHandlerMembersInjector =
        UncaughtExceptionHandler_MembersInjector.create(provideBusProvider);
    this.uncaughtExceptionHandlerProvider =
        UncaughtExceptionHandler_Factory.create(uncaughtExceptionHandlerMembersInjector);
    this.provideNotificationManagerProvider =
        ServiceModule_ProvideNotificationManagerFactory.create(builder.serviceModule, provideContextProvider);
    // ServiceNotificationManager is scoped and built from the service, the bus and a notification
    // manager obtained through Context.
    this.serviceNotificationManagerMembersInjector = ServiceNotificationManager_MembersInjector.create(
        provideServiceProvider, provideBusProvider, provideNotificationManagerProvider);
    this.serviceNotificationManagerProvider = ScopedProvider.create(
        ServiceNotificationManager_Factory.create(serviceNotificationManagerMembersInjector));
    // The presenter provider's injector takes configuration and the activity source.
    this.sosDialogPresenterProviderMembersInjector = SosDialogPresenterProvider_MembersInjector.create(
        provideConfigurationProvider, provideActivitySourceProvider);
    this.sosDialogPresenterProvider =
        SosDialogPresenterProvider_Factory.create(sosDialogPresenterProviderMembersInjector);
    // DialogController uses the service-side handler, provideHandlerProvider1, not the capture
    // one.
    this.dialogControllerMembersInjector = DialogController_MembersInjector.create(sosDialogPresenterProvider,
        provideBusProvider, provideHandlerProvider1, provideConfigurationProvider);
    this.dialogControllerProvider =
        ScopedProvider.create(DialogController_Factory.create(dialogControllerMembersInjector));
  }

  /**
   * Second pass. It wires signals, drawing, AV session and publishing, containers, toasts,
   * monitoring, network checks, state trackers, sound, onboarding and video, and finally the
   * SosService injector, all relying on providers assigned in initialize.
   */
  private void initialize1(final Builder builder) {
    // Scoped SignalSender kept on the signals proxy. EventReceiver, SignalProxy and AgentToaster
    // all receive this one sender.
    this.com_salesforce_android_sos_signals_Proxy.signalSenderProvider =
        ScopedProvider.create(SignalSender_Factory.create());
    // EventReceiver needs the sender, scale manager, configuration and service. Both it and
    // SignalReceiver are unscoped.
    this.com_salesforce_android_sos_signals_Proxy.eventReceiverMembersInjector = EventReceiver_MembersInjector.create(
        this.com_salesforce_android_sos_signals_Proxy.signalSenderProvider, scaleManagerProvider,
        provideConfigurationProvider, provideServiceProvider);
    this.com_salesforce_android_sos_signals_Proxy.eventReceiverProvider = EventReceiver_Factory.create(
        this.com_salesforce_android_sos_signals_Proxy.eventReceiverMembersInjector);
    this.com_salesforce_android_sos_signals_Proxy.signalReceiverMembersInjector =
        SignalReceiver_MembersInjector.create(provideBusProvider);
    this.com_salesforce_android_sos_signals_Proxy.signalReceiverProvider = SignalReceiver_Factory.create(
        this.com_salesforce_android_sos_signals_Proxy.signalReceiverMembersInjector);
    // SignalProxy gathers the bus, the event and signal receivers and the shared sender, and is
    // scoped.
    this.signalProxyMembersInjector = SignalProxy_MembersInjector.create(provideBusProvider,
        this.com_salesforce_android_sos_signals_Proxy.eventReceiverProvider,
        this.com_salesforce_android_sos_signals_Proxy.signalSenderProvider,
        this.com_salesforce_android_sos_signals_Proxy.signalReceiverProvider);
    this.signalProxyProvider = ScopedProvider.create(SignalProxy_Factory.create(signalProxyMembersInjector));
    // Path is unscoped, but the draw view built from it is scoped. The view's path therefore comes
    // from the single get made when that view is first created.
    this.providesPathProvider = DrawingModule_ProvidesPathFactory.create(builder.drawingModule);
    this.com_salesforce_android_sos_drawing_Proxy.sosDrawViewProvider = ScopedProvider.create(
        SosDrawView_Factory.create(MembersInjectors.noOp(), provideContextProvider, providesPathProvider));
    // DrawingManager draws on nine inputs, including the scoped draw view, lifecycle, scale and
    // share type. Its provider is unscoped, and SosService is its only consumer here.
    this.drawingManagerMembersInjector = DrawingManager_MembersInjector.create(provideContextProvider,
        provideBusProvider, this.com_salesforce_android_sos_drawing_Proxy.sosDrawViewProvider,
        providesResourcesProvider, provideActivitySourceProvider, provideLifecycleProvider,
        scaleManagerProvider, provideWindowSizeSourceProvider, provideShareTypeProvider);
    this.drawingManagerProvider = DrawingManager_Factory.create(drawingManagerMembersInjector);
    // The agent-left timer is built from configuration alone and passed as a provider to
    // AVConnectionListener's injector.
    this.agentLeftTimerProvider = AVConnectionListener$AgentLeftTimer_Factory.create(provideConfigurationProvider);
    this.aVConnectionListenerMembersInjector =
        AVConnectionListener_MembersInjector.create(provideBusProvider, agentLeftTimerProvider);
    this.aVConnectionListenerProvider = AVConnectionListener_Factory.create(aVConnectionListenerMembersInjector);
    // AVSessionManager is scoped and depends on the connection-listener provider and the AV
    // provider. AVPublisherManager later takes this same session manager.
    this.aVSessionManagerMembersInjector = AVSessionManager_MembersInjector.create(provideBusProvider,
        provideContextProvider, aVConnectionListenerProvider, provideAVProvider);
    this.aVSessionManagerProvider =
        ScopedProvider.create(AVSessionManager_Factory.create(aVSessionManagerMembersInjector));
    // Scoped base container built from Context, the scale manager, configuration and a camera
    // validator.
    this.provideBaseContainerProvider = ScopedProvider.create(ContainerModule_ProvideBaseContainerFactory.create(
        builder.containerModule, provideContextProvider, scaleManagerProvider, provideConfigurationProvider,
        cameraValidatorProvider));
    // Like SessionClient, the session info source is derived from the one scoped
    // LiveAgentSosSession. ContainerManager and VideoManager read it.
    this.provideSessionInfoSourceProvider = ClientModule_ProvideSessionInfoSourceFactory.create(
        builder.clientModule, liveAgentSosSessionProvider);
    // ContainerManager needs the base container, share type, scale, session info and lifecycle, so
    // it follows all of them.
    this.containerManagerMembersInjector = ContainerManager_MembersInjector.create(provideContextProvider,
        provideBusProvider, provideConfigurationProvider, provideBaseContainerProvider,
        provideShareTypeProvider, scaleManagerProvider, provideSessionInfoSourceProvider,
        provideLifecycleProvider);
    this.containerManagerProvider =
        ScopedProvider.create(ContainerManager_Factory.create(containerManagerMembersInjector));
    // The toaster's injector and provider live on the toaster proxy. The Toaster is unscoped and
    // injected with Context only.
    this.com_salesforce_android_sos_toaster_Proxy.toasterMembersInjector =
        Toaster_MembersInjector.create(provideContextProvider);
    this.com_salesforce_android_sos_toaster_Proxy.toasterProvider =
        Toaster_Factory.create(this.com_salesforce_android_sos_toaster_Proxy.toasterMembersInjector);
    // ToastManager combines the toaster provider with field masking, configuration, lifecycle and
    // share type, and is scoped.
    this.toastManagerMembersInjector = ToastManager_MembersInjector.create(provideBusProvider,
        this.com_salesforce_android_sos_toaster_Proxy.toasterProvider, provideFieldMaskingProvider,
        provideConfigurationProvider, provideLifecycleProvider, provideShareTypeProvider);
    this.toastManagerProvider = ScopedProvider.create(ToastManager_Factory.create(toastManagerMembersInjector));
    // AgentToaster takes the shared SignalSender from the signals proxy, so it must come after the
    // start of this pass.
    this.agentToasterMembersInjector = AgentToaster_MembersInjector.create(provideBusProvider,
        provideContextProvider, provideShareTypeProvider,
        this.com_salesforce_android_sos_signals_Proxy.signalSenderProvider);
    this.agentToasterProvider = AgentToaster_Factory.create(agentToasterMembersInjector);
    this.aVPublisherListenerMembersInjector = AVPublisherListener_MembersInjector.create(provideBusProvider);
    this.aVPublisherListenerProvider = AVPublisherListener_Factory.create(aVPublisherListenerMembersInjector);
    // AVPublisherManager depends on the scoped session manager and CaptureCoordinator, so it comes
    // after both. ConnectionMonitor in turn depends on it.
    this.aVPublisherManagerMembersInjector = AVPublisherManager_MembersInjector.create(provideBusProvider,
        provideAVProvider, aVSessionManagerProvider, provideContextProvider, provideConfigurationProvider,
        captureCoordinatorProvider, provideLifecycleProvider, aVPublisherListenerProvider);
    this.aVPublisherManagerProvider =
        ScopedProvider.create(AVPublisherManager_Factory.create(aVPublisherManagerMembersInjector));
    // Two QoS broadcasters, each injected only with the bus, are held on the monitor proxy and
    // both fed into QosMonitor.
    this.com_salesforce_android_sos_monitor_Proxy.logQosBroadcasterMembersInjector =
        LogQosBroadcaster_MembersInjector.create(provideBusProvider);
    this.com_salesforce_android_sos_monitor_Proxy.logQosBroadcasterProvider = LogQosBroadcaster_Factory.create(
        this.com_salesforce_android_sos_monitor_Proxy.logQosBroadcasterMembersInjector);
    this.com_salesforce_android_sos_monitor_Proxy.appQosBroadcasterMembersInjector =
        AppQosBroadcaster_MembersInjector.create(provideBusProvider);
    this.com_salesforce_android_sos_monitor_Proxy.appQosBroadcasterProvider = AppQosBroadcaster_Factory.create(
        this.com_salesforce_android_sos_monitor_Proxy.appQosBroadcasterMembersInjector);
    this.com_salesforce_android_sos_monitor_Proxy.qosMonitorMembersInjector = QosMonitor_MembersInjector.create(
        this.com_salesforce_android_sos_monitor_Proxy.logQosBroadcasterProvider,
        this.com_salesforce_android_sos_monitor_Proxy.appQosBroadcasterProvider);
    this.com_salesforce_android_sos_monitor_Proxy.qosMonitorProvider =
        QosMonitor_Factory.create(this.com_salesforce_android_sos_monitor_Proxy.qosMonitorMembersInjector);
    // VideoStatsAggregator and StatsListener factories are created inline, so those providers are
    // reachable only through this injector. The injector also takes the QoS monitor from the
    // monitor proxy and the capture-side handler.
    this.connectionMonitorMembersInjector = ConnectionMonitor_MembersInjector.create(provideBusProvider,
        aVPublisherManagerProvider, provideAVProvider, provideContextProvider,
        VideoStatsAggregator_Factory.create(), provideLifecycleProvider, StatsListener_Factory.create(),
        this.com_salesforce_android_sos_monitor_Proxy.qosMonitorProvider, provideHandlerProvider);
    // Configuration enters ConnectionMonitor as a constructor argument, while its other inputs
    // arrive through the injector. The monitor is scoped.
    this.connectionMonitorProvider = ScopedProvider.create(
        ConnectionMonitor_Factory.create(connectionMonitorMembersInjector, provideConfigurationProvider));
    // Connection strength is scoped over the monitor. This makes the whole publishing chain a
    // dependency of the network check built next: OTNetworkCheck needs connection strength, which
    // needs the monitor, which needs the publisher manager.
    this.provideConnectionStrengthProvider = ScopedProvider.create(
        MonitorModule_ProvideConnectionStrengthFactory.create(builder.monitorModule, connectionMonitorProvider));
    this.oTNetworkCheckMembersInjector =
        OTNetworkCheck_MembersInjector.create(provideHandlerProvider, provideConnectionStrengthProvider);
    this.oTNetworkCheckProvider = OTNetworkCheck_Factory.create(oTNetworkCheckMembersInjector);
    // NetworkCheck is an unscoped view over the OTNetworkCheck provider. OTNetworkCheck is
    // unscoped too, so nothing here caches it.
    this.provideNetworkCheckProvider = NetworkCheckModule_ProvideNetworkCheckFactory.create(
        builder.networkCheckModule, oTNetworkCheckProvider);
    // NetworkCheckManager is scoped and receives the network check provider along with the bus.
    this.networkCheckManagerMembersInjector =
        NetworkCheckManager_MembersInjector.create(provideBusProvider, provideNetworkCheckProvider);
    this.networkCheckManagerProvider =
        ScopedProvider.create(NetworkCheckManager_Factory.create(networkCheckManagerMembersInjector));
    // The data usage and battery level trackers are scoped and consumed only by SosService in this
    // component.
    this.dataUsageTrackerMembersInjector = DataUsageTracker_MembersInjector.create(provideBusProvider);
    this.dataUsageTrackerProvider =
        ScopedProvider.create(DataUsageTracker_Factory.create(dataUsageTrackerMembersInjector));
    this.batteryLevelTrackerMembersInjector =
        BatteryLevelTracker_MembersInjector.create(provideContextProvider, provideBusProvider);
    this.batteryLevelTrackerProvider =
        ScopedProvider.create(BatteryLevelTracker_Factory.create(batteryLevelTrackerMembersInjector));
    // Scoped MediaPlayer, so the scoped SoundPlayer holds the single player obtained on first use.
    this.provideMediaPlayerProvider =
        ScopedProvider.create(SoundModule_ProvideMediaPlayerFactory.create(builder.soundModule));
    this.soundPlayerMembersInjector = SoundPlayer_MembersInjector.create(provideContextProvider,
        provideConfigurationProvider, provideMediaPlayerProvider);
    this.soundPlayerProvider = ScopedProvider.create(SoundPlayer_Factory.create(soundPlayerMembersInjector));
    this.soundManagerMembersInjector = SoundManager_MembersInjector.create(provideBusProvider,
        soundPlayerProvider, provideConfigurationProvider);
    // SoundManager is unscoped over the scoped SoundPlayer. Only SosService reads it here.
    this.soundManagerProvider = SoundManager_Factory.create(soundManagerMembersInjector);
    // EndReasonTracker is scoped and built from the bus, Context and configuration.
    this.endReasonTrackerMembersInjector = EndReasonTracker_MembersInjector.create(provideBusProvider,
        provideContextProvider, provideConfigurationProvider);
    this.endReasonTrackerProvider =
        ScopedProvider.create(EndReasonTracker_Factory.create(endReasonTrackerMembersInjector));
    // OnboardingManager is scoped. Its provider is also the source of the onboarding listener
    // bound near the end of this pass.
    this.onboardingManagerMembersInjector = OnboardingManager_MembersInjector.create(provideBusProvider,
        provideContextProvider, provideInjectorProvider, provideSharedPreferencesProvider);
    this.onboardingManagerProvider =
        ScopedProvider.create(OnboardingManager_Factory.create(onboardingManagerMembersInjector));
    // The audio-level, subscriber and video listeners are unscoped and each is injected only with
    // the bus. They feed AVSubscriberManager's injector.
    this.aVAudioLevelListenerMembersInjector = AVAudioLevelListener_MembersInjector.create(provideBusProvider);
    this.aVAudioLevelListenerProvider = AVAudioLevelListener_Factory.create(aVAudioLevelListenerMembersInjector);
    this.aVSubscriberListenerMembersInjector = AVSubscriberListener_MembersInjector.create(provideBusProvider);
    this.aVSubscriberListenerProvider = AVSubscriberListener_Factory.create(aVSubscriberListenerMembersInjector);
    this.aVVideoListenerMembersInjector = AVVideoListener_MembersInjector.create(provideBusProvider);
    this.aVVideoListenerProvider = AVVideoListener_Factory.create(aVVideoListenerMembersInjector);
    this.aVSubscriberManagerMembersInjector = AVSubscriberManager_MembersInjector.create(provideBusProvider,
        provideConfigurationProvider, provideContextProvider, provideLifecycleProvider,
        aVAudioLevelListenerProvider, aVSubscriberListenerProvider, aVVideoListenerProvider);
    // AgentVideoSurface uses a noOp injector, takes only Context through its constructor, and is
    // unscoped.
    this.agentVideoSurfaceProvider =
        AgentVideoSurface_Factory.create(MembersInjectors.noOp(), provideContextProvider);
    // RenderManager gets a GLRenderer factory created inline, the agent video surface provider and
    // the service-side handler. It is scoped and passed to AVSubscriberManager.
    this.renderManagerMembersInjector = RenderManager_MembersInjector.create(provideBusProvider,
        provideShareTypeProvider, GLRenderer_Factory.create(), agentVideoSurfaceProvider,
        provideHandlerProvider1);
    this.renderManagerProvider = ScopedProvider.create(RenderManager_Factory.create(renderManagerMembersInjector));
    // AVSubscriberManager's factory takes the AV provider and the render manager as constructor
    // arguments. It therefore follows RenderManager, even though its injector was created earlier.
    this.aVSubscriberManagerProvider = ScopedProvider.create(AVSubscriberManager_Factory.create(
        aVSubscriberManagerMembersInjector, provideAVProvider, renderManagerProvider));
    this.publicStateTrackerMembersInjector = PublicStateTracker_MembersInjector.create(provideBusProvider);
    this.publicStateTrackerProvider = PublicStateTracker_Factory.create(publicStateTrackerMembersInjector);
    this.muteStateTrackerMembersInjector = MuteStateTracker_MembersInjector.create(provideBusProvider);
    this.muteStateTrackerProvider =
        ScopedProvider.create(MuteStateTracker_Factory.create(muteStateTrackerMembersInjector));
    // The camera video surface is scoped and built from Context, the shared camera and the
    // Injector.
    this.provideCameraVideoSurfaceProvider = ScopedProvider.create(
        VideoModule_ProvideCameraVideoSurfaceFactory.create(builder.videoModule, provideContextProvider,
            provideCameraProvider, provideInjectorProvider));
    // Typeface is unscoped, so VideoManager and both dialogs each obtain theirs from ServiceModule
    // through separate gets.
    this.provideTypefaceProvider = ServiceModule_ProvideTypefaceFactory.create(builder.serviceModule,
        provideContextProvider, provideConfigurationProvider);
    this.provideAudioLevelViewProvider = ScopedProvider.create(
        VideoModule_ProvideAudioLevelViewFactory.create(builder.videoModule, provideContextProvider));
    // The micro view margin is scoped and computed from the scoped Resources.
    this.provideMicroViewMarginProvider = ScopedProvider.create(
        VideoModule_ProvideMicroViewMarginFactory.create(builder.videoModule, providesResourcesProvider));
    // VideoManager's injector takes sixteen providers. All of them must already be assigned, which
    // is why it sits near the end of this pass.
    this.videoManagerMembersInjector = VideoManager_MembersInjector.create(provideBusProvider,
        provideContextProvider, provideInjectorProvider, provideCameraProvider,
        provideCameraVideoSurfaceProvider, cameraValidatorProvider, scaleManagerProvider,
        provideWindowSizeSourceProvider, provideShareTypeProvider, provideLifecycleProvider,
        provideTypefaceProvider, providesResourcesProvider, provideAudioLevelViewProvider,
        provideSessionInfoSourceProvider, provideConfigurationProvider, provideMicroViewMarginProvider);
    this.videoManagerProvider = ScopedProvider.create(VideoManager_Factory.create(videoManagerMembersInjector));
    // The SosService injector takes more providers than any other binding here and reaches almost
    // every scoped manager and tracker, so it must stay after all of them. Any new injected field
    // on SosService needs its provider assigned before this call.
    this.sosServiceMembersInjector = SosService_MembersInjector.create(MembersInjectors.noOp(), provideBusProvider,
        sosBinderProvider, provideOptionsProvider, provideConfigurationProvider, provideHandlerProvider1,
        provideActivityTrackerProvider, provideClientProvider, captureCoordinatorProvider,
        uncaughtExceptionHandlerProvider, serviceNotificationManagerProvider, orientationReceiverProvider,
        backgroundTrackerProvider, dialogControllerProvider, signalProxyProvider, drawingManagerProvider,
        aVSessionManagerProvider, containerManagerProvider, toastManagerProvider, lifecycleEvaluatorProvider,
        phoneListenerProvider, agentToasterProvider, shareTypeManagerProvider, networkCheckManagerProvider,
        screenChangeTrackerProvider, fieldMaskingManagerProvider, dataUsageTrackerProvider,
        batteryLevelTrackerProvider, soundManagerProvider, endReasonTrackerProvider, onboardingManagerProvider,
        permissionsManagerProvider, aVSubscriberManagerProvider, publicStateTrackerProvider,
        holdStateTrackerProvider, muteStateTrackerProvider, videoManagerProvider, connectionMonitorProvider,
        aVPublisherManagerProvider, renderManagerProvider, displaySizeTrackerProvider,
        windowSizeTrackerProvider, scaleManagerProvider);
    // The onboarding listener is stored on the onboarding proxy and derived from the scoped
    // OnboardingManager. SosOnboardingDialog receives it.
    this.com_salesforce_android_sos_onboarding_Proxy.provideOnboardingListenerProvider =
        OnboardingModule_ProvideOnboardingListenerFactory.create(builder.onboardingModule,
            onboardingManagerProvider);
    // Carousel cards are scoped, so the Integer array derived from configuration is obtained once
    // and shared by every OnboardingPagerAdapter.
    this.provideCarouselCardsProvider = ScopedProvider.create(
        OnboardingModule_ProvideCarouselCardsFactory.create(builder.onboardingModule, provideConfigurationProvider));
    this.onboardingPagerAdapterMembersInjector = OnboardingPagerAdapter_MembersInjector.create(
        MembersInjectors.noOp(), provideCarouselCardsProvider);
    // The pager adapter is unscoped. Each injection of SosOnboardingDialog gets its adapter
    // through a separate get.
    this.onboardingPagerAdapterProvider = OnboardingPagerAdapter_Factory.create(onboardingPagerAdapterMembersInjector);
    // SosOnboardingDialog is injected with a typeface, the onboarding listener and a pager
    // adapter. The noOp supertype injector means nothing above the dialog class is filled.
    this.sosOnboardingDialogMembersInjector = SosOnboardingDialog_MembersInjector.create(MembersInjectors.noOp(),
        provideTypefaceProvider, this.com_salesforce_android_sos_onboarding_Proxy.provideOnboardingListenerProvider,
        onboardingPagerAdapterProvider);
    // The permission listener lives on the onboarding proxy and is derived from the scoped
    // PermissionsManager.
    this.com_salesforce_android_sos_onboarding_Proxy.providePermissionListenerProvider =
        OnboardingModule_ProvidePermissionListenerFactory.create(builder.onboardingModule,
            permissionsManagerProvider);
    // The request code is unscoped and drawn from OnboardingModule. Only the permissions dialog
    // uses it.
    this.providePermissionRequestCodeProvider =
        OnboardingModule_ProvidePermissionRequestCodeFactory.create(builder.onboardingModule);
  }

  /**
   * Third pass, holding only the permissions dialog injector. It reads providers from both earlier
   * passes.
   */
  private void initialize2(final Builder builder) {
    // The permissions dialog receives the shared Permissions, a typeface, the permission listener,
    // the request code and the initial permission set.
    this.sosPermissionsDialogMembersInjector = SosPermissionsDialog_MembersInjector.create(MembersInjectors.noOp(),
        providePermissionsProvider, provideTypefaceProvider,
        this.com_salesforce_android_sos_onboarding_Proxy.providePermissionListenerProvider,
        providePermissionRequestCodeProvider, provideInitialPermissionsProvider);
  }

  /**
   * Runs the service injector on an existing SosService. Scoped bindings are created by the first
   * inject that reaches them and reused by any later inject on the same component, while unscoped
   * ones are fetched through a new get each time.
   */
  @Override
  public void inject(SosService service) {
    sosServiceMembersInjector.injectMembers(service);
  }

  /**
   * Fills an onboarding dialog's fields. Its pager adapter and typeface come from unscoped
   * providers, and the carousel cards from a scoped one.
   */
  @Override
  public void inject(SosOnboardingDialog dialog) {
    sosOnboardingDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Fills a permissions dialog. The Permissions object it gets is the same one LifecycleEvaluator
   * holds, since both come from the scoped binding.
   */
  @Override
  public void inject(SosPermissionsDialog dialog) {
    sosPermissionsDialogMembersInjector.injectMembers(dialog);
  }

  /**
   * Collects module instances for the component. Every module except ServiceModule is optional.
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private ContainerModule containerModule;
    private DrawingModule drawingModule;
    private ClientModule clientModule;
    private PhoneModule phoneModule;
    private CaptureModule captureModule;
    private ActivityModule activityModule;
    private FieldMaskingModule fieldMaskingModule;
    private LifecycleModule lifecycleModule;
    private NetworkCheckModule networkCheckModule;
    private SoundModule soundModule;
    private ScreenModule screenModule;
    private OnboardingModule onboardingModule;
    private VideoModule videoModule;
    private MonitorModule monitorModule;
    private LiveAgentModule liveAgentModule;

    /**
     * Private, so callers must go through DaggerServiceComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fills each unset optional module with a newly constructed default, then builds. Defaults are
     * written back into the builder, so a second build reuses those module instances in a new
     * component, while scoped bindings are not shared between the two components.
     */
    public ServiceComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (captureModule == null) {
        this.captureModule = new CaptureModule();
      }
      if (clientModule == null) {
        this.clientModule = new ClientModule();
      }
      if (containerModule == null) {
        this.containerModule = new ContainerModule();
      }
      if (drawingModule == null) {
        this.drawingModule = new DrawingModule();
      }
      if (fieldMaskingModule == null) {
        this.fieldMaskingModule = new FieldMaskingModule();
      }
      if (lifecycleModule == null) {
        this.lifecycleModule = new LifecycleModule();
      }
      if (networkCheckModule == null) {
        this.networkCheckModule = new NetworkCheckModule();
      }
      if (phoneModule == null) {
        this.phoneModule = new PhoneModule();
      }
      // ServiceModule has no default, and build throws IllegalStateException when it is missing.
      // It supplies the bus, Context, configuration, options, service and other core bindings the
      // rest depend on. Defaults assigned before this check stay in the builder even when it
      // throws.
      if (serviceModule == null) {
        throw new IllegalStateException("serviceModule must be set");
      }
      if (soundModule == null) {
        this.soundModule = new SoundModule();
      }
      if (screenModule == null) {
        this.screenModule = new ScreenModule();
      }
      if (onboardingModule == null) {
        this.onboardingModule = new OnboardingModule();
      }
      if (videoModule == null) {
        this.videoModule = new VideoModule();
      }
      if (monitorModule == null) {
        this.monitorModule = new MonitorModule();
      }
      if (liveAgentModule == null) {
        this.liveAgentModule = new LiveAgentModule();
      }
      // The constructor runs all three wiring passes before returning.
      return new DaggerServiceComponent(this);
    }

    /**
     * Each setter rejects null with a NullPointerException naming the module, replaces any module
     * set earlier, and returns the builder for chaining.
     */
    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * CaptureModule supplies the overlay bitmap, the capture handler, share type, camera and
     * executor.
     */
    public Builder captureModule(CaptureModule captureModule) {
      if (captureModule == null) {
        throw new NullPointerException("captureModule");
      }
      this.captureModule = captureModule;
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {
      if (clientModule == null) {
        throw new NullPointerException("clientModule");
      }
      this.clientModule = clientModule;
      return this;
    }

    public Builder containerModule(ContainerModule containerModule) {
      if (containerModule == null) {
        throw new NullPointerException("containerModule");
      }
      this.containerModule = containerModule;
      return this;
    }

    public Builder drawingModule(DrawingModule drawingModule) {
      if (drawingModule == null) {
        throw new NullPointerException("drawingModule");
      }
      this.drawingModule = drawingModule;
      return this;
    }

    public Builder fieldMaskingModule(FieldMaskingModule fieldMaskingModule) {
      if (fieldMaskingModule == null) {
        throw new NullPointerException("fieldMaskingModule");
      }
      this.fieldMaskingModule = fieldMaskingModule;
      return this;
    }

    /**
     * LifecycleModule turns the scoped LifecycleEvaluator into the Lifecycle binding used across
     * capture, drawing, containers and video.
     */
    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      if (lifecycleModule == null) {
        throw new NullPointerException("lifecycleModule");
      }
      this.lifecycleModule = lifecycleModule;
      return this;
    }

    public Builder networkCheckModule(NetworkCheckModule networkCheckModule) {
      if (networkCheckModule == null) {
        throw new NullPointerException("networkCheckModule");
      }
      this.networkCheckModule = networkCheckModule;
      return this;
    }

    public Builder phoneModule(PhoneModule phoneModule) {
      if (phoneModule == null) {
        throw new NullPointerException("phoneModule");
      }
      this.phoneModule = phoneModule;
      return this;
    }

    /**
     * The only setter that must be called before build.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder soundModule(SoundModule soundModule) {
      if (soundModule == null) {
        throw new NullPointerException("soundModule");
      }
      this.soundModule = soundModule;
      return this;
    }

    /**
     * ScreenModule supplies the default Display and the display size, window size and orientation
     * sources.
     */
    public Builder screenModule(ScreenModule screenModule) {
      if (screenModule == null) {
        throw new NullPointerException("screenModule");
      }
      this.screenModule = screenModule;
      return this;
    }

    /**
     * OnboardingModule supplies the carousel cards, both listeners, permissions, the request code
     * and the initial permission set.
     */
    public Builder onboardingModule(OnboardingModule onboardingModule) {
      if (onboardingModule == null) {
        throw new NullPointerException("onboardingModule");
      }
      this.onboardingModule = onboardingModule;
      return this;
    }

    /**
     * VideoModule supplies the audio level view, the camera video surface and the micro view
     * margin.
     */
    public Builder videoModule(VideoModule videoModule) {
      if (videoModule == null) {
        throw new NullPointerException("videoModule");
      }
      this.videoModule = videoModule;
      return this;
    }

    /**
     * MonitorModule turns the scoped ConnectionMonitor into the ConnectionStrength binding that
     * OTNetworkCheck reads.
     */
    public Builder monitorModule(MonitorModule monitorModule) {
      if (monitorModule == null) {
        throw new NullPointerException("monitorModule");
      }
      this.monitorModule = monitorModule;
      return this;
    }

    /**
     * LiveAgentModule supplies the message registry, the interceptor and the client, session and
     * queue builders.
     */
    public Builder liveAgentModule(LiveAgentModule liveAgentModule) {
      if (liveAgentModule == null) {
        throw new NullPointerException("liveAgentModule");
      }
      this.liveAgentModule = liveAgentModule;
      return this;
    }
  }
}
