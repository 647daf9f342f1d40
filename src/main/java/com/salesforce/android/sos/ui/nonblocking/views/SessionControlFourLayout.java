/*
 * Builds a four-button control halo: buildLayout fetches pause, two-way video, end-session and
 * mute buttons from their injected Providers. It initializes each button with its position from
 * FOUR_BUTTONS_SOLID_TOP and a shared sweep, and keeps that array as mAngles.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Control Halo with 4 buttons
 */
public class SessionControlFourLayout extends HaloButtonLayout {

    public static final float FOUR_BUTTONS_SWEEP_ANGLE = 89;
    public static final float[] FOUR_BUTTONS_SOLID_TOP =  {45.5f, 135.5f, 225.5f, 315.5f};

    @Inject
    Provider<TwoWayVideoHaloButton> mTwoWayVideoHaloButtonProvider;
    @Inject
    Provider<PauseSessionHaloButton> mPauseSessionHaloButtonProvider;
    @Inject
    Provider<EndSessionHaloButton> mEndSessionHaloButtonProvider;
    @Inject
    Provider<MuteAudioHaloButton> mMuteAudioHaloButtonProvider;

    @Inject
    public SessionControlFourLayout(){}

    @Override
    void buildLayout() {
        // Positions 45.5, 135.5, 225.5 and 315.5 are 90 apart and each sweep is 89, so the four
        // sweeps total 356 and leave one degree spare per button.
        mAngles = FOUR_BUTTONS_SOLID_TOP;
        mButtons = new HaloButton[4];
        // Slot order comes from the array index (Pause, TwoWayVideo, End, Mute), not from the
        // order the Provider fields are declared; mAngles[i] matches the value that button i was
        // initialized with.
        mButtons[0] = mPauseSessionHaloButtonProvider.get();
        mButtons[0].initialize(FOUR_BUTTONS_SOLID_TOP[0], FOUR_BUTTONS_SWEEP_ANGLE);
        mButtons[1] = mTwoWayVideoHaloButtonProvider.get();
        mButtons[1].initialize(FOUR_BUTTONS_SOLID_TOP[1], FOUR_BUTTONS_SWEEP_ANGLE);
        mButtons[2] = mEndSessionHaloButtonProvider.get();
        mButtons[2].initialize(FOUR_BUTTONS_SOLID_TOP[2], FOUR_BUTTONS_SWEEP_ANGLE);
        mButtons[3] = mMuteAudioHaloButtonProvider.get();
        mButtons[3].initialize(FOUR_BUTTONS_SOLID_TOP[3], FOUR_BUTTONS_SWEEP_ANGLE);
    }

}
