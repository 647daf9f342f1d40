/*
 * Builds a two-button halo layout with a pause button and an end-session button, each fetched from
 * its injected Provider when buildLayout runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

public class PausedSessionLayout extends HaloButtonLayout {

    public static final float TWO_BUTTONS_SWEEP_ANGLE = 179;
    public static final float[] TWO_BUTTONS_SPLIT_SIDE =  {0.5f, 180.5f};


    @Inject
    Provider<PauseSessionHaloButton> mPauseSessionHaloButton;
    @Inject
    Provider<EndSessionHaloButton> mEndSessionHaloButton;

    @Inject
    public PausedSessionLayout(){}

    @Override
    void buildLayout() {
        // Pause sits at 0.5 and End at 180.5: 180 apart, with a 179 sweep each, so 358 of 360
        // degrees are used; next to DecisionLayout's 90.5 and 270.5, the split is turned by 90.
        mAngles = TWO_BUTTONS_SPLIT_SIDE;
        mButtons = new HaloButton[2];
        mButtons[0] = mPauseSessionHaloButton.get();
        mButtons[0].initialize(TWO_BUTTONS_SPLIT_SIDE[0], TWO_BUTTONS_SWEEP_ANGLE);
        mButtons[1] = mEndSessionHaloButton.get();
        mButtons[1].initialize(TWO_BUTTONS_SPLIT_SIDE[1], TWO_BUTTONS_SWEEP_ANGLE);
    }
}
