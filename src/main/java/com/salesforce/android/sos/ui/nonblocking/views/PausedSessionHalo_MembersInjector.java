/*
 * Injects a PausedSessionHalo by running the Halo supertype injector and then handing it the
 * Provider for its PausedSessionLayout through the mSessionTwoButtonLayout field.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class PausedSessionHalo_MembersInjector implements MembersInjector<PausedSessionHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<PausedSessionLayout> mSessionTwoButtonLayoutProvider;

  public PausedSessionHalo_MembersInjector(MembersInjector<Halo> supertypeInjector,
      Provider<PausedSessionLayout> mSessionTwoButtonLayoutProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mSessionTwoButtonLayoutProvider = mSessionTwoButtonLayoutProvider;
  }

  @Override
  public void injectMembers(PausedSessionHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The halo receives the Provider, so each PausedSessionLayout is created only when the halo
    // calls get().
    instance.mSessionTwoButtonLayout = mSessionTwoButtonLayoutProvider;
  }

  public static MembersInjector<PausedSessionHalo> create(MembersInjector<Halo> supertypeInjector,
      Provider<PausedSessionLayout> mSessionTwoButtonLayoutProvider) {  
    // create only forwards to the constructor and keeps no cache, so each call returns a new
    // injector.
    return new PausedSessionHalo_MembersInjector(supertypeInjector, mSessionTwoButtonLayoutProvider);
  }
}
