/*
 * Fills the nine injectable fields of a ScreenCaptureRunnable, from AV access, field masking and
 * screen-change tracking to the executor, activity source, keyboard overlay, extras, configuration
 * and lifecycle. Every provider is kept from construction and asked once per injectMembers call.
 * Each result is stored straight into the matching field. The static create method only forwards
 * to the constructor.
 */
package com.salesforce.android.sos.capturer;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;
import com.salesforce.android.sos.provider.AVProvider;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ScreenCaptureRunnable_MembersInjector implements MembersInjector<ScreenCaptureRunnable> {
  /**
   * Holds a Provider whose get() is called during injection to obtain the AVProvider value for the
   * target's field of the same name.
   */
  private final Provider<AVProvider> mAVProvider;
  private final Provider<FieldMasking> mFieldMaskingProvider;
  private final Provider<ScreenChangeTracker> mScreenChangeTrackerProvider;
  private final Provider<Executor> mExecutorProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;
  private final Provider<KeyboardOverlay> mKeyboardOverlayProvider;
  private final Provider<Extras> mExtrasProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<Lifecycle> mLifecycleProvider;

  public ScreenCaptureRunnable_MembersInjector(Provider<AVProvider> mAVProvider, Provider<FieldMasking> mFieldMaskingProvider, Provider<ScreenChangeTracker> mScreenChangeTrackerProvider, Provider<Executor> mExecutorProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<KeyboardOverlay> mKeyboardOverlayProvider, Provider<Extras> mExtrasProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Lifecycle> mLifecycleProvider) {  
    this.mAVProvider = mAVProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mScreenChangeTrackerProvider = mScreenChangeTrackerProvider;
    this.mExecutorProvider = mExecutorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mKeyboardOverlayProvider = mKeyboardOverlayProvider;
    this.mExtrasProvider = mExtrasProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
  }

  @Override
  public void injectMembers(ScreenCaptureRunnable instance) {
    // The null check comes before every provider call, so a bad target triggers no work in the
    // providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. A provider that throws partway stops injection,
    // leaving the fields above it set and the rest unchanged.
    instance.mAVProvider = mAVProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mScreenChangeTracker = mScreenChangeTrackerProvider.get();
    // This is the same Provider<Executor> type that CameraCaptureRunnable receives; whether both
    // get one object depends on how that provider is bound.
    instance.mExecutor = mExecutorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    // KeyboardOverlay and Extras have their own members injectors in this package, for the bitmap
    // and the Handler. This line only stores whatever the provider returns.
    instance.mKeyboardOverlay = mKeyboardOverlayProvider.get();
    instance.mExtras = mExtrasProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
  }

  public static MembersInjector<ScreenCaptureRunnable> create(Provider<AVProvider> mAVProvider, Provider<FieldMasking> mFieldMaskingProvider, Provider<ScreenChangeTracker> mScreenChangeTrackerProvider, Provider<Executor> mExecutorProvider, Provider<ActivitySource> mActivitySourceProvider, Provider<KeyboardOverlay> mKeyboardOverlayProvider, Provider<Extras> mExtrasProvider, Provider<SosConfiguration> mConfigurationProvider, Provider<Lifecycle> mLifecycleProvider) {  
      return new ScreenCaptureRunnable_MembersInjector(mAVProvider, mFieldMaskingProvider, mScreenChangeTrackerProvider, mExecutorProvider, mActivitySourceProvider, mKeyboardOverlayProvider, mExtrasProvider, mConfigurationProvider, mLifecycleProvider);
  }
}
