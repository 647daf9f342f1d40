/*
 * Injects a DecisionHalo: runs the Halo supertype injector, then stores the Provider of its
 * two-button DecisionLayout in the halo's mSessionTwoButtonLayout field.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class DecisionHalo_MembersInjector implements MembersInjector<DecisionHalo> {
  private final MembersInjector<Halo> supertypeInjector;
  private final Provider<DecisionLayout> mSessionTwoButtonLayoutProvider;

  public DecisionHalo_MembersInjector(MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mSessionTwoButtonLayoutProvider = mSessionTwoButtonLayoutProvider;
  }

  @Override
  public void injectMembers(DecisionHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Stores the Provider itself; the halo gets a DecisionLayout only when it calls get().
    instance.mSessionTwoButtonLayout = mSessionTwoButtonLayoutProvider;
  }

  public static MembersInjector<DecisionHalo> create(MembersInjector<Halo> supertypeInjector,
      Provider<DecisionLayout> mSessionTwoButtonLayoutProvider) {  
    return new DecisionHalo_MembersInjector(supertypeInjector, mSessionTwoButtonLayoutProvider);
  }
}
