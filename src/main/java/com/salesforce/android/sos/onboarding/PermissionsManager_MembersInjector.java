/*
 * Fills the six injectable fields of a PermissionsManager: event bus, Context, Injector,
 * ActivitySource, SharedPreferences and the initial permission set. Each provider is resolved once
 * per injectMembers call, in declaration order, and its value is written straight into the field.
 * The initial set has the same Set<String> type that the dialog injector receives, and the
 * module's initial-permissions factory builds such a set from the configuration and a
 * CameraValidator.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;
import com.salesforce.android.sos.tracker.ActivitySource;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

public final class PermissionsManager_MembersInjector implements MembersInjector<PermissionsManager> {

  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<ActivitySource> mActivitySourceProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Set<String>> mInitialPermissionsProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so building the injector
   * has no side effects until injectMembers runs.
   */
  public PermissionsManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mInitialPermissionsProvider = mInitialPermissionsProvider;
  }

  @Override
  public void injectMembers(PermissionsManager instance) {
    // A null target throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
    // The permission set is resolved last, so if its provider fails, the five earlier fields are
    // already set.
    instance.mInitialPermissions = mInitialPermissionsProvider.get();
  }

  public static MembersInjector<PermissionsManager> create(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<ActivitySource> mActivitySourceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Set<String>> mInitialPermissionsProvider) {
    return new PermissionsManager_MembersInjector(
        mBusProvider, mContextProvider, mInjectorProvider, mActivitySourceProvider, mSharedPreferencesProvider, mInitialPermissionsProvider);
  }
}
