/*
 * Arranges three halo buttons around a circle. buildLayout obtains pause, end-session and mute
 * buttons from injected providers and stores them in mButtons. It starts each button at its
 * matching entry in THREE_BUTTONS_SOLID_TOP, using one shared sweep. The providers must be
 * injected before buildLayout is called, or the first get() fails.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Defines basic three button layout
 */
public class SessionControlThreeLayout extends HaloButtonLayout {

    /**
     * Start angles spaced 120 apart, so the three together cover 360: 90.5 + 120 = 210.5, and
     * 210.5 + 120 = 330.5.
     */
    public static final float[] THREE_BUTTONS_SOLID_TOP = {
        90.5F,
        210.5F,
        330.5F
    };

    /**
     * One less than the 120 spacing, so each arc stops short of the next. The arc starting at 90.5
     * ends at 209.5, which leaves a gap of 1 before 210.5.
     */
    public static final float THREE_BUTTONS_SWEEP_ANGLE = 119;

    @Inject
    Provider<EndSessionHaloButton>          mEndSessionHaloButtonProvider;
    @Inject
    Provider<MuteAudioHaloButton>           mMuteAudioHaloButtonProvider;
    @Inject
    Provider<PauseSessionHaloButton>        mPauseSessionHaloButtonProvider;

    @Inject
    public SessionControlThreeLayout() {
    }

    @Override
    void buildLayout() {
        mAngles = THREE_BUTTONS_SOLID_TOP;

        // Array index i pairs with angle i. Reordering these assignments moves buttons to other
        // positions, and the array length must match the angle count.
        mButtons = new HaloButton[3];
        mButtons[0]              = mPauseSessionHaloButtonProvider.get();
        mButtons[0].initialize(THREE_BUTTONS_SOLID_TOP[0], THREE_BUTTONS_SWEEP_ANGLE);

        mButtons[1]               = mEndSessionHaloButtonProvider.get();
        mButtons[1].initialize(THREE_BUTTONS_SOLID_TOP[1], THREE_BUTTONS_SWEEP_ANGLE);

        mButtons[2]           = mMuteAudioHaloButtonProvider.get();
        mButtons[2].initialize(THREE_BUTTONS_SOLID_TOP[2], THREE_BUTTONS_SWEEP_ANGLE);
    }
}
