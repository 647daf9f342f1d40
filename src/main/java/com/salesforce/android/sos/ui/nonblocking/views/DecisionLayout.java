/*
 * Builds a two-button halo layout with a No button and a Yes button, each taken from its own
 * injected Provider when buildLayout runs.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Two Button Halo
 */
public class DecisionLayout extends HaloButtonLayout {

    public static final float TWO_BUTTONS_SWEEP_ANGLE = 179;
    public static final float[] TWO_BUTTONS_SPLIT_TOP =  {90.5f, 270.5f};

    @Inject
    Provider<UserResponseYesHaloButton> mResponseYesHaloButton;
    @Inject
    Provider<UserResponseNoHaloButton> mResponseNoHaloButton;

    @Inject
    public DecisionLayout (){}

    @Override
    void buildLayout() {
        // Index 0 is No at 90.5 and index 1 is Yes at 270.5; the values are 180 apart and each
        // sweep is 179, so the two sweeps total 358 and leave one degree spare beside each button.
        mAngles = TWO_BUTTONS_SPLIT_TOP;
        mButtons = new HaloButton[2];
        mButtons[0] = mResponseNoHaloButton.get();
        mButtons[0].initialize(TWO_BUTTONS_SPLIT_TOP[0], TWO_BUTTONS_SWEEP_ANGLE);
        mButtons[1] = mResponseYesHaloButton.get();
        mButtons[1].initialize(TWO_BUTTONS_SPLIT_TOP[1], TWO_BUTTONS_SWEEP_ANGLE);
    }
}
