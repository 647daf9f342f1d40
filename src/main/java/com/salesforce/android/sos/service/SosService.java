/*
 * Runs a bound Android service that hosts one SOS session at a time. onBind reads options and
 * configuration from the intent extras and builds a ServiceComponent that fills every injected
 * field. It then starts a SosLogger, sets up all components, registers this service on the event
 * bus and enters the foreground with a notification. Ending goes through the bus: stopSos posts
 * ServiceEvent.Ending, an ENDED lifecycle state makes this service post a ShutdownEvent, and that
 * event's handler cleans up, leaves the foreground and stops the service. The mBound flag ties
 * these paths together, so cleanup in onDestroy runs only when the ShutdownEvent path has not
 * already done it.
 */
package com.salesforce.android.sos.service;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.salesforce.android.service.common.ui.internal.minimize.Minimizer;
import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosState;
import com.salesforce.android.sos.av.AVPublisherManager;
import com.salesforce.android.sos.av.AVSessionManager;
import com.salesforce.android.sos.av.AVSubscriberManager;
import com.salesforce.android.sos.capturer.CaptureCoordinator;
import com.salesforce.android.sos.capturer.ScreenChangeTracker;
import com.salesforce.android.sos.capturer.ShareTypeManager;
import com.salesforce.android.sos.client.SessionClient;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.component.Components;
import com.salesforce.android.sos.container.ContainerManager;
import com.salesforce.android.sos.dialog.DialogController;
import com.salesforce.android.sos.drawing.DrawingManager;
import com.salesforce.android.sos.lifecycle.LifecycleEvaluator;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.logging.SosLogger;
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
import com.salesforce.android.sos.video.VideoActivity;
import com.salesforce.android.sos.video.VideoManager;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;

import javax.inject.Inject;

/**
 * Bound service that owns one SOS session; the dependency graph is built per bind in onBind and
 * torn down on ShutdownEvent, or in onDestroy when the service ends before one.
 */
public class SosService extends Service implements Injector {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosService.class);
    /**
     * Used as the first word of the client information string built in getVersionInfo.
     */
    private static final String USER_AGENT = "android";

    /**
     * All injected fields stay null until mServiceComponent.inject(this) runs in a successful
     * onBind.
     */
    @Inject EventBus mBus;
    @Inject SosBinder mBinder;
    @Inject SessionClient mClient;
    @Inject SosOptions mOptions;
    @Inject SosConfiguration mConfiguration;
    @Inject CaptureCoordinator mCaptureCoordinator;
    @Inject ConnectionMonitor mConnectionMonitor;
    @Inject OrientationReceiver mOrientationReceiver;
    @Inject DisplaySizeTracker mDisplaySizeTracker;
    @Inject WindowSizeTracker mWindowSizeTracker;
    @Inject MuteStateTracker mMuteStateTracker;
    @Inject HoldStateTracker mHoldStateTracker;
    @Inject BatteryLevelTracker mBatteryLevelTracker;
    @Inject PublicStateTracker mPublicStateTracker;
    @Inject PhoneListener mPhoneListener;
    @Inject ToastManager mToastManager;
    @Inject DialogController mDialogController;
    @Inject AgentToaster mAgentToaster;
    @Inject VideoManager mVideoManager;
    @Inject ScaleManager mScaleManager;
    @Inject AVPublisherManager mPublisherManager;
    @Inject AVSubscriberManager mSubscriberManager;
    @Inject AVSessionManager mAVSessionManager;
    @Inject ContainerManager mContainerManager;
    @Inject EndReasonTracker mEndReasonTracker;
    @Inject ActivityTracker mTracker;
    @Inject LifecycleEvaluator mLifecycle;
    @Inject UncaughtExceptionHandler mUncaughtExceptionHandler;
    @Inject ServiceNotificationManager mServiceNotificationManager;
    @Inject SoundManager mSoundManager;
    @Inject ShareTypeManager mShareTypeManager;
    @Inject Handler mHandler;
    @Inject FieldMaskingManager mFieldMaskingManager;
    @Inject ScreenChangeTracker mScreenChangeTracker;
    @Inject RenderManager mRenderManager;
    @Inject DataUsageTracker mDataUsageTracker;
    @Inject SignalProxy mSignalProxy;
    @Inject PermissionsManager mPermissionsManager;
    @Inject OnboardingManager mOnboardingManager;
    @Inject NetworkCheckManager mNetworkCheckManager;
    @Inject BackgroundTracker mBackgroundTracker;
    @Inject DrawingManager mDrawingManager;

    /**
     * Created in onBind after injection, and stopped and cleared in onDestroy.
     */
    private SosLogger mSosLogger;
    /**
     * Non-null only between a successful onBind and cleanup, so getServiceComponent returns null
     * outside that window.
     */
    private ServiceComponent mServiceComponent;
    /**
     * True only after every step of onBind has finished, and set back to false at the start of
     * cleanup.
     */
    private boolean mBound = false;
    /**
     * Passed to createNotification when the service enters the foreground.
     */
    private SosState mState = SosState.Idle;

    /**
     * Returns null before a successful bind, because the field is filled by injection.
     */
    SosOptions getOptions() {
        return mOptions;
    }

    public SosConfiguration getConfiguration() {
        return mConfiguration;
    }

    public BackgroundTracker getBackgroundTracker() {
        return mBackgroundTracker;
    }

    @Override
    public ServiceComponent getServiceComponent() {
        return mServiceComponent;
    }

    @Override
    public void onCreate() {
        log.info("SOSService Created");
        super.onCreate();

        // Bind the UserManager singleton to the application context via reflection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Looks up android.os.UserManager.get(Context) by reflection and calls it with the
            // application context. Any Throwable from the lookup or the call is caught and logged
            // at debug level, so creation continues either way.
            try {
                ClassLoader classLoader = getClassLoader();
                Class<?> userManagerClass = classLoader.loadClass("android.os.UserManager");
                Method get = userManagerClass.getMethod("get", Context.class);
                get.invoke(null, getApplicationContext());
            } catch (Throwable t) {
                log.debug("Unable to initialize UserManager to application context.");
            }
        }

        // Registers this instance with SosDebugHooks, and onDestroy clears it again after
        // super.onDestroy.
        SosDebugHooks.setServiceInstance(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        log.debug("Service has been bound");

        // With no extras, the service stops itself and returns a null binder, and mBound stays
        // false, so onDestroy skips cleanup.
        Bundle args = intent.getExtras();
        if (args == null) {
            log.error("Failed to bind service. Arguments not present.");
            stopSelf();
            return null;
        }

        // Options are read under SosOptions.INTENT_TAG and configuration under its class name, and
        // each value is cast directly, so a value of the wrong type throws ClassCastException
        // here.
        SosOptions options = (SosOptions) args.get(SosOptions.INTENT_TAG);
        SosConfiguration configuration = (SosConfiguration) args.get("com.salesforce.android.sos.api.SosConfiguration");

        // Both values are required; if either is missing, the service stops before any component
        // or logger exists.
        if (options == null || configuration == null) {
            log.error("Failed to bind service. Invalid arguments.");
            stopSelf();
            return null;
        }

        // A new component is built on each bind from a ServiceModule that holds this service, the
        // options and the configuration. It must inject before the logger is built, because the
        // logger reads mEndReasonTracker, mShareTypeManager and mBus.
        mServiceComponent = DaggerServiceComponent.builder()
                                                  .serviceModule(new ServiceModule(this, options, configuration))
                                                  .build();
        mServiceComponent.inject(this);

        // versionInformation may be null when getVersionInfo cannot read the package, and in that
        // case getVersionInfo has also already called stopSelf.
        mSosLogger = new SosLogger.Builder()
                                  // General Components
                                  .context(getApplicationContext())
                                  // Options
                                  .options(options)
                                  .configuration(configuration)
                                  // Version Information
                                  .versionInformation(getVersionInfo())
                                  // Dependent Components
                                  .endReasonTracker(mEndReasonTracker)
                                  .shareTypeManager(mShareTypeManager)
                                  .eventBus(mBus)
                                  .build();
        mSosLogger.start();

        Minimizer.addIgnoredActivity(VideoActivity.class);

        // setupAll is called before bus registration, and cleanup later calls teardownAll on the
        // same service.
        Components.setupAll(this);

        // Registration turns on the onEvent handlers below, and cleanup unregisters them.
        mBus.register(this);

        // setInitialMetrics runs later as a message on mHandler, not inside onBind.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mLifecycle.setInitialMetrics();
            }
        });
        // Set last, so stopSos and onDestroy see false when onBind fails at any earlier step.
        mBound = true;

        // The notification is shown under id 505 while the service is in the foreground, and
        // stopForeground(true) in the ShutdownEvent handler removes it.
        final Notification notification = mServiceNotificationManager.createNotification(mState);
        startForeground(505, notification);

        return mBinder;
    }

    @Override
    public void onDestroy() {
        log.info("Service being destroyed");

        // Stop logging
        if (mSosLogger != null) {
            mSosLogger.stop();
            mSosLogger = null;
        }

        // Unbound or destroyed before a ShutdownEvent: the bus and components are still set up.
        if (mBound) {
            cleanup();
        }

        super.onDestroy();

        SosDebugHooks.setServiceInstance(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This service shouldn't be restarted by the system.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Removing the app's task runs the same ending path as stopSos, and does nothing when the
        // service is not bound.
        stopSos();
    }

    /**
     * Start the process of stopping SOS.
     */
    public void stopSos() {
        // Nothing to stop if we are no longer bound.
        if (!mBound) {
            return;
        }

        // Otherwise post a stop request to the event bus.
        mBus.post(new ServiceEvent.Ending());
    }

    /**
     * Only the ENDED state triggers anything; the end reason is read from mEndReasonTracker at the
     * moment this event arrives.
     */
    public void onEvent(LifecycleEvent.NewState event) {
        if (event.getState() == LifecycleState.ENDED) {
            // Cleanup will happen once the bus receives the ShutdownEvent that follows this event.
            mBus.post(new ShutdownEvent(mEndReasonTracker.getEndReason()));
        }
    }

    /**
     * cleanup unregisters this handler and sets mBound to false, so a later onDestroy does not
     * clean up a second time.
     */
    public void onEvent(ShutdownEvent event) {
        // Now its time to actually do any "freeing" components.
        cleanup();
        // The true argument also removes the foreground notification posted in onBind.
        stopForeground(true);
        stopSelf();
    }

    /**
     * Combines package, device and SDK details into one VersionInformation, or returns null if
     * this app's own package cannot be found. For example, versionName "2.1" with versionCode 7
     * gives the application version "2.1 (7)".
     */
    public VersionInformation getVersionInfo() {
        // Setup our versioning information
        VersionInformation versioning = null;

        try {
            // Get our own package information and version
            PackageManager packageManager = getPackageManager();
            // Flags 0 requests only the basic package info, which is enough for the version name,
            // version code and label.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

            // Version Name / Version Code Info
            final String applicationVersion = String.format("%s (%d)", packageInfo.versionName, packageInfo.versionCode);
            String applicationName;
            // A null label falls back to "Unknown Application" rather than causing a failure in
            // toString.
            CharSequence applicationNameChars = packageInfo.applicationInfo.loadLabel(packageManager);
            if (applicationNameChars == null) {
                applicationName = "Unknown Application";
            } else {
               applicationName = applicationNameChars.toString();
            }

            // Produces "android", then the manufacturer, then the model, separated by single
            // spaces.
            final String clientInformation = String.format("%s %s %s", USER_AGENT, Build.MANUFACTURER, Build.MODEL);
            final String sdkVersion = Sos.getVersion();
            final String osVersion = Build.VERSION.RELEASE;

            versioning = new VersionInformation(applicationName,
                                                applicationVersion,
                                                sdkVersion,
                                                clientInformation,
                                                osVersion);
        } catch (PackageManager.NameNotFoundException e) {
            log.error("Unable to read package information.");
            stopSelf();
        }
        return versioning;
    }

    /**
     * Returns the {@link AgentDimensions} associated with the current client: the container during
     * screen sharing, otherwise the video manager.
     *
     * @return the dimensions source for the current share type.
     */
    public AgentDimensions getAgentDimensions() {
        // The share type is read on every call, so the result follows changes in share type during
        // the session.
        if (mShareTypeManager.getCurrentShareType() == SosShareType.ScreenSharing) {
            return mContainerManager.getContainer();
        }
        return mVideoManager;
    }

    /**
     * Free up any meaningful resources and event bus subscriptions to make sure there are not growing memory leaks
     */
    private void cleanup() {
        // Cleared first, so stopSos and a later onDestroy treat the session as already ended.
        mBound = false;
        // mBus is null if cleanup has already run, and the check keeps a second call from failing
        // on unregister.
        if (mBus != null) {
            mBus.unregister(this);
            mBus = null;
        }
        Components.teardownAll(this);
        // Dropping the component and binder makes getServiceComponent return null and releases the
        // graph built in onBind.
        mServiceComponent = null;
        mBinder = null;
    }
}
