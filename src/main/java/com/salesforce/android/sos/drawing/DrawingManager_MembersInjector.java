/*
 * Fills nine dependency fields of a DrawingManager through Dagger's MembersInjector contract: the
 * context and resources, the event bus, the draw view, the activity source, and the lifecycle,
 * scale and window-size sources, plus the share type. Providers are captured at construction, and
 * nothing is resolved until injectMembers. That call queries every provider once and assigns each
 * result directly to the target's matching field.
 */
package com.salesforce.android.sos.drawing;

import android.content.Context;
import android.content.res.Resources;

import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.screen.WindowSizeSource;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DrawingManager_MembersInjector implements MembersInjector<DrawingManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<SosDrawView> mSosDrawViewProvider;

  private final Provider<Resources> mResourcesProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<ScaleManager> mScaleManagerProvider;

  private final Provider<WindowSizeSource> mWindowSizeSourceProvider;

  private final Provider<ShareType> mShareTypeProvider;

  /**
   * Each parameter is a Provider of a distinct type, so the compiler rejects two swapped
   * arguments. The same fixed order must be kept in create.
   */
  public DrawingManager_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosDrawView> mSosDrawViewProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mContextProvider = mContextProvider;
    this.mBusProvider = mBusProvider;
    this.mSosDrawViewProvider = mSosDrawViewProvider;
    this.mResourcesProvider = mResourcesProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mScaleManagerProvider = mScaleManagerProvider;
    this.mWindowSizeSourceProvider = mWindowSizeSourceProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  @Override
  public void injectMembers(DrawingManager instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks every provider anew, so injecting two DrawingManagers queries
    // each provider twice. Whether the two instances end up sharing values depends on the
    // providers.
    instance.mContext = mContextProvider.get();
    instance.mBus = mBusProvider.get();
    // If a provider throws here or below, the fields already assigned keep their new values and
    // the remaining fields are left untouched.
    instance.mSosDrawView = mSosDrawViewProvider.get();
    instance.mResources = mResourcesProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mScaleManager = mScaleManagerProvider.get();
    instance.mWindowSizeSource = mWindowSizeSourceProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }

  /**
   * Static factory taking the same nine providers, in the same order, as the constructor.
   */
  public static MembersInjector<DrawingManager> create(
      Provider<Context> mContextProvider,
      Provider<EventBus> mBusProvider,
      Provider<SosDrawView> mSosDrawViewProvider,
      Provider<Resources> mResourcesProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ScaleManager> mScaleManagerProvider,
      Provider<WindowSizeSource> mWindowSizeSourceProvider,
      Provider<ShareType> mShareTypeProvider) {
    return new DrawingManager_MembersInjector(
        mContextProvider,
        mBusProvider,
        mSosDrawViewProvider,
        mResourcesProvider,
        mActivitySourceProvider,
        mLifecycleProvider,
        mScaleManagerProvider,
        mWindowSizeSourceProvider,
        mShareTypeProvider);
  }
}
