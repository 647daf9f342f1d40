/*
 * Completes a PausedSessionLayout after construction: the HaloButtonLayout supertype injector
 * runs, then the pause and end-session button Providers are copied into the layout's fields for
 * buildLayout to use.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class PausedSessionLayout_MembersInjector implements MembersInjector<PausedSessionLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;

  public PausedSessionLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider,
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
  }

  @Override
  public void injectMembers(PausedSessionLayout instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so HaloButtonLayout's members are set before the subclass's
    // own fields.
    supertypeInjector.injectMembers(instance);
    // Providers are assigned unchanged and no button is created here, so a failing Provider shows
    // up only later, when buildLayout calls get().
    instance.mPauseSessionHaloButton = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButton = mEndSessionHaloButtonProvider;
  }

  public static MembersInjector<PausedSessionLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider,
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider) {  
    // Parameter order is pause then end, the same order buildLayout gives the buttons.
    return new PausedSessionLayout_MembersInjector(supertypeInjector, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider);
  }
}
