/*
 * Calls QuickReturnFabBehavior's CoordinatorLayout callbacks directly, with no real layout pass: a
 * plain View plays the scrolling list and a mocked SnackbarLayout plays the snackbar. The tests
 * expect the FAB to slide down through translationY once enough downward scroll has built up and
 * to come back on any upward scroll. They also expect it to sit above the visible part of a
 * snackbar and to stay put while lifted.
 */
package com.salesforce.android.cases.ui.internal.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;


import com.google.android.material.snackbar.Snackbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuickReturnFabBehaviorTest {
    private CoordinatorLayout parent;
    private View fab;
    private View list;
    private QuickReturnFabBehavior behavior;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        parent = new CoordinatorLayout(context);
        fab = new View(context);
        list = new View(context);
        fab.layout(0, 0, 100, 100);
        behavior = new QuickReturnFabBehavior(context, null);
    }

    private void scroll(int dy) {
        behavior.onNestedPreScroll(parent, fab, list, 0, dy, new int[2]);
        // Runs a second of looper time so that any animation the scroll posted has finished before
        // the translation is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void hidesAfter200PxDownAndShowsOnUpwardScroll() {
        // Downward scrolls add up: 150 px alone leaves the FAB in place, and the next 50 px bring
        // the total to 200, which moves it down to translationY 200. A 10 px upward scroll then
        // brings it straight back to 0.
        scroll(150);
        assertEquals(0f, fab.getTranslationY(), 0f);
        scroll(50);
        assertEquals(200f, fab.getTranslationY(), 0f);
        scroll(-10);
        assertEquals(0f, fab.getTranslationY(), 0f);
    }

    @Test
    public void liftsAboveTheVisiblePartOfASnackbarAndStaysWhileLifted() {
        Snackbar.SnackbarLayout snackbar = mock(Snackbar.SnackbarLayout.class);
        when(snackbar.getTranslationY()).thenReturn(10f);
        when(snackbar.getHeight()).thenReturn(48);

        assertTrue(behavior.layoutDependsOn(parent, fab, snackbar));
        assertFalse(behavior.layoutDependsOn(parent, fab, list));
        assertTrue(behavior.onDependentViewChanged(parent, fab, snackbar));
        // The snackbar is 48 px tall and shifted down by 10, so 38 px of it are visible (48 − 10)
        // and the FAB moves up by 38.
        assertEquals(-38f, fab.getTranslationY(), 0f);
        // While the FAB is lifted, even a 300 px downward scroll, well past the 200 px that hides
        // it, must not move it.
        scroll(300);
        assertEquals(-38f, fab.getTranslationY(), 0f);
    }

    @Test
    public void takesOnlyVerticalNestedScrolls() {
        // Only the vertical axis flag is accepted; declining the horizontal one keeps horizontal
        // nested scrolls from reaching this behavior's onNestedPreScroll.
        assertTrue(behavior.onStartNestedScroll(parent, fab, list, list, View.SCROLL_AXIS_VERTICAL));
        assertFalse(behavior.onStartNestedScroll(parent, fab, list, list, View.SCROLL_AXIS_HORIZONTAL));
    }
}
