/*
 * Fills the four injected fields of a FieldMaskingManager from the providers handed to it: share
 * type, masked-field map, event bus and handler. Each injectMembers call asks every provider once,
 * in that fixed order, and writes the results straight into the instance's fields. Whether two
 * injections share the same objects depends entirely on the providers.
 */
package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;

import com.salesforce.android.sos.capturer.ShareType;

import dagger2.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class FieldMaskingManager_MembersInjector implements MembersInjector<FieldMaskingManager> {
  private final Provider<ShareType> mShareTypeProvider;

  private final Provider<SparseBooleanArray> mMaskedFieldsProvider;

  private final Provider<EventBus> mBusProvider;

  private final Provider<Handler> mHandlerProvider;

  public FieldMaskingManager_MembersInjector(Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider, Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    this.mShareTypeProvider = mShareTypeProvider;
    this.mMaskedFieldsProvider = mMaskedFieldsProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(FieldMaskingManager instance) {
    // The null check runs before any provider is asked, so a null target never triggers provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws partway, the fields assigned earlier stay set and the later ones keep
    // their old values.
    instance.mShareType = mShareTypeProvider.get();
    instance.mMaskedFields = mMaskedFieldsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<FieldMaskingManager> create(Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mMaskedFieldsProvider, Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    return new FieldMaskingManager_MembersInjector(
        mShareTypeProvider, mMaskedFieldsProvider, mBusProvider, mHandlerProvider);
  }
}
