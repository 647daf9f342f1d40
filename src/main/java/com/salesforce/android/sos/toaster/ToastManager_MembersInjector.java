/*
 * Fills the six dependency fields of an existing ToastManager from providers that the constructor
 * or the static create method stores. Nothing is fetched when the injector is built: each
 * injectMembers call asks every provider for a value at that moment, so whether a ToastManager
 * shares an EventBus or Toaster with other objects depends on how those providers are scoped. A
 * null target is rejected before any provider is touched.
 */
package com.salesforce.android.sos.toaster;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.lifecycle.Lifecycle;
import com.salesforce.android.sos.mask.FieldMasking;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ToastManager_MembersInjector implements MembersInjector<ToastManager> {
  private final Provider<EventBus> mBusProvider;

  private final Provider<Toaster> mToasterProvider;

  private final Provider<FieldMasking> mFieldMaskingProvider;

  private final Provider<SosConfiguration> mSosConfigurationProvider;

  private final Provider<Lifecycle> mLifecycleProvider;

  private final Provider<ShareType> mShareTypeProvider;

  public ToastManager_MembersInjector(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
    this.mBusProvider = mBusProvider;
    this.mToasterProvider = mToasterProvider;
    this.mFieldMaskingProvider = mFieldMaskingProvider;
    this.mSosConfigurationProvider = mSosConfigurationProvider;
    this.mLifecycleProvider = mLifecycleProvider;
    this.mShareTypeProvider = mShareTypeProvider;
  }

  @Override
  public void injectMembers(ToastManager instance) {
    // The check runs before any get() call, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order; if one provider throws, the fields set before it
    // stay assigned and the later ones keep their previous values.
    instance.mBus = mBusProvider.get();
    instance.mToaster = mToasterProvider.get();
    instance.mFieldMasking = mFieldMaskingProvider.get();
    instance.mSosConfiguration = mSosConfigurationProvider.get();
    instance.mLifecycle = mLifecycleProvider.get();
    instance.mShareType = mShareTypeProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor; the six providers must be passed
   * in the same order as the fields they fill.
   */
  public static MembersInjector<ToastManager> create(
      Provider<EventBus> mBusProvider,
      Provider<Toaster> mToasterProvider,
      Provider<FieldMasking> mFieldMaskingProvider,
      Provider<SosConfiguration> mSosConfigurationProvider,
      Provider<Lifecycle> mLifecycleProvider,
      Provider<ShareType> mShareTypeProvider) {
    return new ToastManager_MembersInjector(mBusProvider, mToasterProvider, mFieldMaskingProvider, mSosConfigurationProvider, mLifecycleProvider, mShareTypeProvider);
  }
}
