/*
 * Completes a SessionControlFourLayout after construction: after the HaloButtonLayout supertype
 * injector, the four button Providers are copied into layout fields of the same names. No button
 * is created here; buildLayout calls each Provider later. create is a static shortcut to the
 * constructor, with the same parameter order.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import dagger2.MembersInjector;

import javax.inject.Provider;

public final class SessionControlFourLayout_MembersInjector implements MembersInjector<SessionControlFourLayout> {
  /**
   * Runs injection for members declared on HaloButtonLayout and its supertypes.
   */
  private final MembersInjector<HaloButtonLayout> supertypeInjector;
  private final Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider;
  private final Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
  private final Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;
  private final Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

  public SessionControlFourLayout_MembersInjector(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider,
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider,
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider,
      Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.mTwoWayVideoHaloButtonProvider = mTwoWayVideoHaloButtonProvider;
    this.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    this.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    this.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  @Override
  public void injectMembers(SessionControlFourLayout instance) {
    // A null layout throws before the supertype injector or any field assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // All four fields must be set before buildLayout, which calls get() on each; the order of
    // these assignments does not change which slot each button gets.
    instance.mTwoWayVideoHaloButtonProvider = mTwoWayVideoHaloButtonProvider;
    instance.mPauseSessionHaloButtonProvider = mPauseSessionHaloButtonProvider;
    instance.mEndSessionHaloButtonProvider = mEndSessionHaloButtonProvider;
    instance.mMuteAudioHaloButtonProvider = mMuteAudioHaloButtonProvider;
  }

  public static MembersInjector<SessionControlFourLayout> create(MembersInjector<HaloButtonLayout> supertypeInjector,
      Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider,
      Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider,
      Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider,
      Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider) {  
    // Arguments follow field declaration order (video, pause, end, mute), which differs from
    // buildLayout's slot order of pause, video, end, mute.
    return new SessionControlFourLayout_MembersInjector(supertypeInjector, mTwoWayVideoHaloButtonProvider, mPauseSessionHaloButtonProvider, mEndSessionHaloButtonProvider, mMuteAudioHaloButtonProvider);
  }
}
