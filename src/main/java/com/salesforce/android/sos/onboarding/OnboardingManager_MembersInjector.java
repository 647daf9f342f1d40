/*
 * Fills four fields of an OnboardingManager (event bus, Context, Injector and SharedPreferences)
 * by calling each provider once per injectMembers call. The static create method builds the same
 * injector as the constructor but returns it as the MembersInjector interface. Values are written
 * straight into the fields, so injection has to run before the manager uses any of them.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.Injector;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class OnboardingManager_MembersInjector implements MembersInjector<OnboardingManager> {

  private final Provider<EventBus> mBusProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<Injector> mInjectorProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public OnboardingManager_MembersInjector(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
    this.mInjectorProvider = mInjectorProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public void injectMembers(OnboardingManager instance) {
    // A null target throws before any provider is resolved, so a bad call causes no provider side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if a provider throws, the fields after it stay
    // unset.
    instance.mBus = mBusProvider.get();
    instance.mContext = mContextProvider.get();
    instance.mInjector = mInjectorProvider.get();
    instance.mSharedPreferences = mSharedPreferencesProvider.get();
  }

  public static MembersInjector<OnboardingManager> create(Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider,
      Provider<Injector> mInjectorProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new OnboardingManager_MembersInjector(
        mBusProvider, mContextProvider, mInjectorProvider, mSharedPreferencesProvider);
  }
}
