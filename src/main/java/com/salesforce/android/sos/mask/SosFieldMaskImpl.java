/*
 * Decides whether one owner view must be hidden during a screen-sharing session and paints a mask
 * drawable over it when it is. The mask state combines session status, screen sharing, a
 * forced-exposure flag and, when focus masking is on, the view's focus. initializeMasking must run
 * before any state change is reported: it registers focus and session listeners and marks the view
 * attached. Each change of state is pushed to the FieldMaskingManager singleton and triggers a
 * redraw, and terminateMasking undoes the registration.
 */
package com.salesforce.android.sos.mask;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.View;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.api.Sos;
import com.salesforce.android.sos.api.SosEndReason;
import com.salesforce.android.sos.api.SosListener;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.api.SosShareTypeListener;
import com.salesforce.android.sos.api.SosState;

public class SosFieldMaskImpl implements SosListener, SosShareTypeListener {
    private static final ServiceLogger log = ServiceLogging.getLogger(SosFieldMaskImpl.class);
    private final View mOwnerView;
    private final AttributeSet mAttributeSet;
    private final int          mDefStyleAttribute;
    private final int          mDefStyleResource;
    private Drawable mMaskDrawable;
    /**
     * When true, a view that has focus is masked even while sharing is otherwise allowed.
     */
    private boolean mIsUsingFocusMasking = true;
    /**
     * Set by showMask(false); it exposes the view regardless of focus.
     */
    private boolean mForceViewExposed = false;
    private boolean mIsMasked = true; // Enable masking for field until a session starts.
    private boolean mHasFocus;
    /**
     * Until this is true, updateMaskedState does nothing, so changes made during construction are
     * neither reported nor redrawn.
     */
    private boolean mIsAttachedToWindow = false;

    /**
     * Created lazily and shared by every instance.
     */
    private static Drawable mDefaultDrawable;

    public SosFieldMaskImpl(final View view) {
        this(view, null);
    }

    public SosFieldMaskImpl(final View view, AttributeSet attributeSet) {
        this(view, attributeSet, 0);
    }

    public SosFieldMaskImpl(final View view, AttributeSet attributeSet, int defStyleAttribute) {
        this(view, attributeSet, defStyleAttribute, 0);
    }


    public SosFieldMaskImpl(final View view, final AttributeSet attributeSet, final int
            defStyleAttribute, final int defStyleResource) {
        this.mOwnerView = view;
        this.mAttributeSet = attributeSet;
        this.mDefStyleAttribute = defStyleAttribute;
        this.mDefStyleResource = defStyleResource;

        configure();
    }

    private void configure() {
        // Default Values
        Drawable drawable = null;
        boolean hasFocusMasking = true;

        if (mAttributeSet != null) {
            TypedArray typedArray = mOwnerView.getContext()
                    .obtainStyledAttributes(mAttributeSet,
                            R.styleable.SosMaskedField,
                            mDefStyleAttribute,
                            mDefStyleResource);

            drawable = typedArray.getDrawable(R.styleable.SosMaskedField_sos_mask_drawable);
            // Focus masking defaults to on when the attribute is absent.
            hasFocusMasking = typedArray.getBoolean(R.styleable.SosMaskedField_sos_use_focus_masking, true);
            // The typed array is recycled only after both values are read.
            typedArray.recycle();
        }

        setMaskDrawable(drawable);
        useFocusMasking(hasFocusMasking);
    }

    public static Drawable getDefaultDrawable() {
        if (mDefaultDrawable == null) {
            // Eight values give an x and a y radius for each of the four corners, all 20.
            final float[] outerRadii = new float[] {20,20,20,20,20,20,20, 20};
            ShapeDrawable defaultDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
            defaultDrawable.getPaint().setStyle(Paint.Style.FILL);
            defaultDrawable.getPaint().setColor(Color.GRAY);
            mDefaultDrawable = defaultDrawable;
        }
        return mDefaultDrawable;
    }

    /**
     * A null drawable falls back to the shared gray rounded rectangle, so mMaskDrawable is not
     * null after this call.
     */
    public void setMaskDrawable(Drawable drawable) {
        if (drawable == null) {
            log.debug("setMaskDrawable: Setting default mask drawable. {}", getOwnerViewIdentification());
            mMaskDrawable = getDefaultDrawable();
        } else {
            log.debug("setMaskDrawable: Setting custom mask drawable. {}", getOwnerViewIdentification());
            mMaskDrawable = drawable;
        }

        mOwnerView.invalidate();
    }

    public void useFocusMasking(boolean useFocusMasking) {
        log.debug("useFocusMasking: Focus Masking is {}. {}",
                (useFocusMasking) ? "enabled" : "disabled",
                getOwnerViewIdentification());

        mIsUsingFocusMasking = useFocusMasking;
        updateMaskedState(false);
    }

    public boolean isUsingFocusMasking() {
        return mIsUsingFocusMasking;
    }

    public void showMask(boolean shown) {
        log.debug("showMask({}) called for {}", shown, getOwnerViewIdentification());

        // showMask(false) sets the force-exposed flag, which makes isMasked return false while
        // sharing is active.
        mForceViewExposed = !shown;
        updateMaskedState(false);
    }

    public void initializeMasking() {
        mIsAttachedToWindow = true;
        // The focus state is read now because the listener only reports later changes.
        mHasFocus = mOwnerView.isFocused();

        logOwnerState();

        mOwnerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mHasFocus = hasFocus;
                logOwnerState();

                updateMaskedState(false);
            }
        });

        Sos.addListener(this);
        Sos.addShareTypeListener(this);

        // Forcing validation reports the current state even when it equals the initial masked
        // value of true.
        updateMaskedState(true);
    }

    public void terminateMasking() {
        log.debug("terminateMasking called for {}", getOwnerViewIdentification());

        Sos.removeListener(this);
        Sos.removeShareTypeListener(this);
        mOwnerView.setOnFocusChangeListener(null);

        // The manager singleton may not exist, so the removal is skipped when it is null.
        if (FieldMaskingManager.getInstance() != null) {
            FieldMaskingManager.getInstance().removeView(mOwnerView);
        }
        // This is cleared last, so later listener calls stop triggering reports.
        mIsAttachedToWindow = false;
    }

    /**
     * The drawable is stretched to the view's current width and height each time; the return value
     * tells the caller whether the view was treated as masked, even when no drawable is set.
     */
    public boolean drawMasked(Canvas canvas) {
        if (mIsMasked) {
            if (mMaskDrawable != null) {
                mMaskDrawable.setBounds(0, 0, mOwnerView.getWidth(), mOwnerView.getHeight());
                mMaskDrawable.draw(canvas);
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isMasked() {
        // The view is exposed only when every condition holds; for example, with an active shared
        // session and focus masking on, a focused view stays masked, while with focus masking off
        // it is shown.
        mIsMasked = !(Sos.isSessionActive()
                && Sos.isScreenSharingEnabled()
                && Sos.getState() != SosState.Idle
                && Sos.getState() != SosState.Disconnected
                && !mForceViewExposed
                && (!mIsUsingFocusMasking
                || !mHasFocus));
        // The result is cached in mIsMasked, which drawMasked reads without recomputing.
        return mIsMasked;
    }

    private void updateMaskedState(boolean forceValidate) {
        // The old value must be captured first because isMasked overwrites mIsMasked.
        final boolean isOldMasked = mIsMasked;
        // Because of short-circuiting, isMasked is not evaluated while the view is detached, so
        // mIsMasked keeps its last value.
        if (mIsAttachedToWindow && (isMasked() != isOldMasked || forceValidate)) {

            log.debug("updateMaskedState: Mask drawable is now {} and View content is {}. {}",
                    (mForceViewExposed) ? "hidden" : "shown",
                    (mForceViewExposed) ? "exposed" : "hidden",
                    getOwnerViewIdentification());

            reportMaskedState();
            mOwnerView.invalidate();
        }
    }

    private void reportMaskedState() {
        if (FieldMaskingManager.getInstance() != null) {
            FieldMaskingManager.getInstance().setViewMasked(mOwnerView, mIsMasked);
        }
    }

    private String getOwnerViewIdentification() {
        String idString;
        final String classSignature = mOwnerView.getClass().getCanonicalName();

        try {
            // A view without a resource id makes this lookup throw, and the identification then
            // falls back to the class name only.
            final String viewResId = mOwnerView.getResources().getResourceEntryName(mOwnerView.getId());
            idString = " ResId=" + viewResId + " Class=" + classSignature;
        } catch (Resources.NotFoundException ex) {
            idString = " Class=" + classSignature;
        }

        return idString;
    }
    private String getOwnerVisiblity() {
        int visibility =  mOwnerView.getVisibility();
        switch(visibility) {
            case View.VISIBLE:
                return "VISIBLE";
            case View.INVISIBLE:
                return "INVISIBLE";
            case View.GONE:
                return "GONE";
        }
        // Any value outside the three known constants is reported as VISIBLE.
        return "VISIBLE";
    }

    private void logOwnerState() {
        log.debug("initializeMasking: Owner View {} focus and its visibility is {}. {}",
                (mHasFocus) ? "has" : "does not have",
                getOwnerVisiblity(), getOwnerViewIdentification());
    }

    @Override
    public void onSessionStateChange(SosState oldState, SosState newState) {
        // Only transitions out of Connected or Disconnected force a report, and forcing sends it
        // even when the masked value is unchanged.
        if (oldState == SosState.Connected
                || oldState == SosState.Disconnected) {
            updateMaskedState(true);
        }
    }

    @Override
    public void onSessionCreated() {
    }

    @Override
    public void onScreenSharingToggled(boolean enabled) {
        // A toggle always forces a report of the recomputed state.
        updateMaskedState(true);
    }

    @Override
    public void onSessionEnded(SosEndReason reason) {
    }


    /**
     * To comply with interface.  Is null operation.
     * We watch viewable area.  We don't really care what is being shared.
     * @param shareType
     */
    @Override
    public void onShareTypeChange(SosShareType shareType) {
    }
}
