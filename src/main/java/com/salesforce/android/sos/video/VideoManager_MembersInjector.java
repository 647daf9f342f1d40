/*
 * Fills sixteen fields of a VideoManager from matching providers. These include the event bus,
 * context, injector, camera, camera surface, validator, scale and window-size sources, share type,
 * lifecycle, typeface, resources, audio level view, session info, configuration and an Integer
 * margin. No supertype injector is involved, so only fields declared for VideoManager are set
 * here. The constructor and create merely hold the providers. Every call to injectMembers resolves
 * each provider exactly once, in declaration order, and stores the result.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.camera.CameraValidator;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.SessionInfoSource;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.ui.nonblocking.views.AudioLevelView;
import com.salesforce.android.sos.video.views.CameraVideoSurface;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so a single injector can serve several VideoManager
 * instances and resolve fresh values for each.
 */
public final class VideoManager_MembersInjector implements MembersInjector<VideoManager> {
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;
  private final Provider<Injector> mInjectorProvider;
  private final Provider<BaseCamera> mCameraProvider;
  private final Provider<CameraVideoSurface> mCameraVideoSurfaceProvider;
  private final Provider<CameraValidator> mCameraValidatorProvider;
  private final Provider<ScaleManager> mScaleManagerProvider;
  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<Lifecycle> mLifecycleProvider;
  private final Provider<Typeface> mTypefaceProvider;
  private final Provider<Resources> mResourcesProvider;
  private final Provider<AudioLevelView> mAudioLevelViewProvider;
  private final Provider<SessionInfoSource> mSessionInfoSourceProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;
  /**
   * Supplies the margin as a boxed Integer, so the provider must not return null.
   */
  private final Provider<Integer> mMicroViewMarginProvider;

  /**
   * Parameter order must match create and the field list. Two providers of the same type in
   * swapped positions would still compile.
   */
  public VideoManager_MembersInjector(
      Provider<EventBus> mBusProvider, 
      Provider<Context> mContextProvider, 
      Provider<Injector> mInjectorProvider, 
      Provider<BaseCamera> mCameraProvider, 
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider, 
      Provider<CameraValidator> mCameraValidatorProvider, 
      Provider<ScaleManager> mScaleManagerProvider, 
      Provider<WindowSizeSource> mWindowSizeSourceProvider, 
      Provider<ShareType> mShareTypeProvider, 
      Provider<Lifecycle> mLifecycleProvider, 
      Provider<Typeface> mTypefaceProvider, 
      Provider<Resources> mResourcesProvider, 
      Provider<AudioLevelView> mAudioLevelViewProvider, 
      Provider<SessionInfoSource> mSessionInfoSourceProvider, 
      Provider<SosConfiguration> mConfigurationProvider, 
      Provider<Integer> mMicroViewMarginProvider) {  
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mCameraProvider = mCameraProvider;
    this.mCameraVideoSurfaceProvider = mCameraVideoSurfaceProvider;
    this.mCameraValidatorProvider = mCameraValidatorProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mTypefaceProvider = mTypefaceProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mAudioLevelViewProvider = mAudioLevelViewProvider;
    this.mSessionInfoSourceProvider = mSessionInfoSourceProvider;
    this.mConfigurationProvider = mConfigurationProvider;
    this.mMicroViewMarginProvider = mMicroViewMarginProvider;
  }

  @Override
  public void injectMembers(VideoManager instance) {
    // Null is rejected before any provider is resolved, so a failed call leaves no side effects
    // from get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are resolved one after another in this order. If any get() throws, the fields
    // above it stay assigned and those below stay unset.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    // Camera and camera surface are resolved by separate get() calls. Whether the surface shares
    // this camera depends on how the two bindings are scoped.
    instance.mCamera = mCameraProvider.get();
    instance.mCameraVideoSurface = mCameraVideoSurfaceProvider.get();
    instance.mCameraValidator = mCameraValidatorProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mTypeface = mTypefaceProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mAudioLevelView = mAudioLevelViewProvider.get();
    instance.mSessionInfoSource = mSessionInfoSourceProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
    // The boxed Integer from the provider is stored as the micro view margin.
    instance.mMicroViewMargin = mMicroViewMarginProvider.get();
  }

  /**
   * A static entry point that forwards all sixteen providers unchanged to the constructor, in the
   * same order.
   */
  public static MembersInjector<VideoManager> create(
      Provider<EventBus> mBusProvider, 
      Provider<Context> mContextProvider, 
      Provider<Injector> mInjectorProvider, 
      Provider<BaseCamera> mCameraProvider, 
      Provider<CameraVideoSurface> mCameraVideoSurfaceProvider, 
      Provider<CameraValidator> mCameraValidatorProvider, 
      Provider<ScaleManager> mScaleManagerProvider, 
      Provider<WindowSizeSource> mWindowSizeSourceProvider, 
      Provider<ShareType> mShareTypeProvider, 
      Provider<Lifecycle> mLifecycleProvider, 
      Provider<Typeface> mTypefaceProvider, 
      Provider<Resources> mResourcesProvider, 
      Provider<AudioLevelView> mAudioLevelViewProvider, 
      Provider<SessionInfoSource> mSessionInfoSourceProvider, 
      Provider<SosConfiguration> mConfigurationProvider, 
      Provider<Integer> mMicroViewMarginProvider) {  
    return new VideoManager_MembersInjector(mBusProvider, mContextProvider, mInjectorProvider, mCameraProvider, mCameraVideoSurfaceProvider, mCameraValidatorProvider, mScaleManagerProvider, mWindowSizeSourceProvider, mShareTypeProvider, mLifecycleProvider, mTypefaceProvider, mResourcesProvider, mAudioLevelViewProvider, mSessionInfoSourceProvider, mConfigurationProvider, mMicroViewMarginProvider);
  }
}
