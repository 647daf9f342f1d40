/*
 * Injects a CancelSessionHalo by first running the Halo supertype injector, then handing the halo
 * the Provider for its CancelSessionLayout.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class CancelSessionHalo_MembersInjector implements MembersInjector<CancelSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider;

  public CancelSessionHalo_MembersInjector(MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mCancelSessionOneButtonLayoutProvider = mCancelSessionOneButtonLayoutProvider;
  }

  @Override
  public void injectMembers(CancelSessionHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The Provider itself is stored, not a layout, so the halo decides when to call get(), and
    // each call may yield a new CancelSessionLayout.
    instance.mCancelSessionOneButtonLayout = mCancelSessionOneButtonLayoutProvider;
  }

  public static MembersInjector<CancelSessionHalo> create(MembersInjector<Halo> supertypeInjector,
      Provider<CancelSessionLayout> mCancelSessionOneButtonLayoutProvider) {  
    return new CancelSessionHalo_MembersInjector(supertypeInjector, mCancelSessionOneButtonLayoutProvider);
  }
}
