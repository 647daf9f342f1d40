/*
 * Injects a SessionControlThreeLayout. The HaloButtonLayout supertype injector runs first. The
 * pause, end-session and mute button providers are then copied onto the instance without being
 * resolved. No button is built during injection; buttons appear only when the layout later calls
 * get() on these providers. create and the constructor just capture the four arguments for reuse
 * across many instances.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SessionControlThreeLayout_MembersInjector implements MembersInjector<SessionControlThreeLayout> {
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;
  private final Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

  public SessionControlThreeLayout_MembersInjector(
      MembersInjector<HaloButtonLayout> supertypeInjector, 
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, 
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, 
      Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    this.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  @Override
  public void injectMembers(SessionControlThreeLayout instance) {
    // A null target is rejected up front, before the supertype injector or any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before the subclass fields, which keeps the base-then-derived
    // order.
    supertypeInjector.injectMembers(instance);
    // The three assignments store providers, not buttons. Each get() the layout makes later yields
    // whatever the binding supplies at that moment.
    instance.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    instance.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  public static MembersInjector<SessionControlThreeLayout> create(
      MembersInjector<HaloButtonLayout> supertypeInjector, 
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider, 
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider, 
      Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {  
    return new SessionControlThreeLayout_MembersInjector(supertypeInjector, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider, mMuteAudioHaloButtonProvider);
  }
}
