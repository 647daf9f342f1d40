/*
 * Builds a one-button halo layout: buildLayout pulls a CancelSessionHaloButton from its injected
 * Provider and initializes it at 90 with a 360 sweep, the full circle.
 */
package com.salesforce.android.sos.ui.nonblocking.views;

import javax.inject.Inject;
import javax.inject.Provider;

public class CancelSessionLayout extends HaloButtonLayout {

    public static final float ONE_BUTTON_SWEEP_ANGLE = 360;

    public static final float[] ONE_BUTTON_ICON_TOP = {90f};


    @Inject
    Provider<CancelSessionHaloButton> mCancelSessionHaloButton;

    @Inject
    public CancelSessionLayout() {}

    @Override
    void buildLayout() {
        // mAngles[0] and mButtons[0] come from the same index, so the stored angle is the one the
        // button was initialized with.
        mAngles = ONE_BUTTON_ICON_TOP;
        mButtons = new HaloButton[1];
        mButtons[0] = mCancelSessionHaloButton.get();
        mButtons[0].initialize(ONE_BUTTON_ICON_TOP[0], ONE_BUTTON_SWEEP_ANGLE);
    }
}
