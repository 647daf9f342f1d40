/*
 * Slides a floating view off the bottom of a CoordinatorLayout once content has scrolled down 200
 * px or more since the last change of direction, and slides it back on any upward scroll. While a
 * Snackbar is present it also lifts the view above it. The Snackbar callbacks store the resting
 * offset in extraTranslationY, and show() animates back to that offset. The flags hidden, isHiding
 * and isShowing are shared by the scroll callback and the animation listeners, and a cancelled
 * animation in one direction starts one in the other.
 */
package com.salesforce.android.cases.ui.internal.utils;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.google.android.material.snackbar.Snackbar;

/**
 * Modifies behavior of a FAB.
 *
 * <p>The FAB is hidden or shown based on the scroll direction of a nested scrolling view.
 * We use {@link CoordinatorLayout.Behavior#onNestedPreScroll(CoordinatorLayout, View, View, int, int, int[])}
 * to track how the scrolling view is moving, and update the FAB's translationY accordingly.
 * The FAB is also kept above a visible {@link Snackbar}.
 */
public class QuickReturnFabBehavior extends CoordinatorLayout.Behavior<View> {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();
    private boolean isShowing;
    private boolean isHiding;
    /**
     * Target state, set as soon as a hide or show animation begins rather than when it ends.
     */
    private boolean hidden;
    /**
     * Running sum of dy since the scroll sign last flipped; positive values mean the content is
     * moving down.
     */
    private int dySinceDirectionChange;
    /**
     * Offset the view rests at when shown: 0 with no Snackbar, negative to lift it above one.
     */
    private float extraTranslationY;

    public QuickReturnFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
                                   @NonNull View child,
                                   @NonNull View dependency) {
        // Adding Snackbar layouts as dependencies is what makes the changed and removed callbacks
        // below fire for them.
        return super.layoutDependsOn(parent, child, dependency)
                || dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public void onDependentViewRemoved(@NonNull CoordinatorLayout parent,
                                       @NonNull View child,
                                       @NonNull View dependency) {
        super.onDependentViewRemoved(parent, child, dependency);
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Clamped to at most 0, so the result can only lift the view and never push it down.
            extraTranslationY = Math.min(0, parent.getBottom() - child.getBottom());
            if (!hidden) {
                // This is animated rather than set, so the view glides back down after the
                // Snackbar goes away; while hidden, only the stored offset changes.
                child.animate().translationY(extraTranslationY).start();
            }
        }
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent,
                                          @NonNull View child,
                                          @NonNull View dependency) {
        // Translation UP/DOWN. offset it by the height of the view that this fab is tracking.
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Example: Snackbar height 120 and translationY 40 partway through its entrance gives
            // -80; fully in at translationY 0 gives -120, so the view tracks the Snackbar's
            // visible top edge.
            extraTranslationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight());
            if (!hidden) {
                // While hidden the offset is only recorded, and show() applies it later.
                child.setTranslationY(extraTranslationY);
            }
            // True tells CoordinatorLayout that the child's position was changed.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull View child,
                                  @NonNull View target,
                                  int dx,
                                  int dy,
                                  @NonNull int[] consumed) {
        // A sign flip cancels any running animation and restarts the count, so hiding needs 200 px
        // in one direction.
        if (dy > 0 && dySinceDirectionChange < 0 || dy < 0 && dySinceDirectionChange > 0) {
            child.animate().cancel();
            dySinceDirectionChange = 0;
        }

        dySinceDirectionChange += dy;

        // Example: scrolls of 80, 80 and 60 reach 220 and hide the view. The zero check stops
        // hiding while a Snackbar is lifting it.
        if (dySinceDirectionChange >= 200 && !hidden && !isHiding && extraTranslationY == 0) {
            hide(child);
        } else if (dySinceDirectionChange < 0 && hidden && !isShowing) {
            show(child);
        }
    }

    private void hide(final View child) {
        isHiding = true;
        hidden = true;
        // Moving down by twice its own height carries the view past the bottom edge from its
        // laid-out position.
        ViewPropertyAnimator yAnimator = child.animate().translationY(child.getHeight() * 2).setInterpolator(INTERPOLATOR).setDuration(200);
        yAnimator.setListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Clearing the flag first lets show() run; hidden was already set to true in
                // hide(), so show() flips it back.
                isHiding = false;
                if (!isShowing) {
                    show(child);
                }
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        yAnimator.start();
    }

    private void show(final View child) {
        isShowing = true;
        hidden = false;
        // Returns to extraTranslationY rather than 0, so a Snackbar that appeared while the view
        // was hidden is respected.
        ViewPropertyAnimator yAnimator = child.animate().translationY(extraTranslationY).setInterpolator(INTERPOLATOR).setDuration(200);
        yAnimator.setListener(new Animator.AnimatorListener() {
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isShowing = false;
                // Mirrors hide's cancel handler: a cancelled show turns into a hide unless one is
                // already running.
                if (!isHiding) {
                    hide(child);
                }
            }

            public void onAnimationRepeat(Animator animation) {
            }
        });
        yAnimator.start();
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted; returning false means onNestedPreScroll is
        // never called for that scroll.
        return (nestedScrollAxes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
