/*
 * Completes a CancelSessionLayout after construction: the HaloButtonLayout supertype injector
 * runs, then the layout receives the Provider that buildLayout later calls to get its single
 * button.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionLayout_MembersInjector implements MembersInjector<CancelSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider;

  public CancelSessionLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionHaloButtonProvider = mCancelSessionHaloButtonProvider;
  }

  @Override
  public void injectMembers(CancelSessionLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The Provider must be assigned before buildLayout runs, because buildLayout calls get() on
    // this field; no button is created during injection.
    instance.mCancelSessionHaloButton = mCancelSessionHaloButtonProvider;
  }

  public static MembersInjector<CancelSessionLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<CancelSessionHaloButton> mCancelSessionHaloButtonProvider) {  
    return new CancelSessionLayout_MembersInjector(supertypeInjector, mCancelSessionHaloButtonProvider);
  }
}
