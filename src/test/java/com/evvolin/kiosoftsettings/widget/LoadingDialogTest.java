/*
 * Checks, under Robolectric with a real ComponentActivity, how the shared LoadingDialog counts
 * shows against dismisses. The dialog stays open until every show has been dismissed and a short
 * delay has run on the main looper. It closes at once on forceDismiss or when the activity pauses,
 * and it closes after a 300-second timeout whatever the count. setUp builds a fresh activity for
 * each test, and tearDown clears the static instance and RxJava's scheduler hooks so that nothing
 * carries into the next test.
 */
package com.evvolin.kiosoftsettings.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;

import com.evvolin.kiosoftsettings.databinding.DialogLoadingBinding;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogTest {
    private ActivityController<ComponentActivity> controller;
    private ComponentActivity activity;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The static instance is cleared by hand so that a test which fails before its dialog
        // closes does not leave it set for the next test's getInstance.
        LoadingDialog.instance = null;
        // Undoes the setComputationSchedulerHandler call in timeOutClosesWhateverTheCount; without
        // this, later tests would get a TestScheduler that nothing advances.
        RxJavaPlugins.reset();
    }

    /**
     * Moves the main looper's clock forward by millis and runs the tasks that fall due in that
     * span, so delayed closes can be stepped through; idle(0) runs only what is due now.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void twoShowsCloseOnlyAfterTheSecondDismissAndTheDelay() {
        LoadingDialog dialog = LoadingDialog.getInstance(activity, activity);
        dialog.show();
        dialog.show();
        // A second getInstance call while the dialog is alive must return the same object, so
        // shows from different callers add to one count.
        assertSame(dialog, LoadingDialog.getInstance(activity, activity));

        // One dismiss against two shows leaves one show outstanding, so even 2 s of looper time
        // must not close the dialog.
        dialog.dismiss();
        idle(2000);
        assertTrue(dialog.isShowing());

        // The second dismiss settles the count, but the close is delayed: the dialog is still
        // showing right away and is gone once 1 s of looper time has run.
        dialog.dismiss();
        assertTrue(dialog.isShowing());
        idle(1000);
        assertFalse(dialog.isShowing());
        assertNull(LoadingDialog.instance);
    }

    @Test
    public void forceDismissClosesAtOnceAndPauseCloses() {
        LoadingDialog dialog = LoadingDialog.getInstance(activity, activity);
        dialog.show();
        dialog.show();
        // forceDismiss ignores the two outstanding shows and closes without any looper time
        // passing.
        dialog.forceDismiss();
        assertFalse(dialog.isShowing());
        assertNull(LoadingDialog.instance);

        LoadingDialog second = LoadingDialog.getInstance(activity, activity);
        second.show();
        // Pausing the activity must close a showing dialog and clear the instance, with no dismiss
        // call at all.
        controller.pause();
        assertFalse(second.isShowing());
        assertNull(LoadingDialog.instance);
    }

    @Test
    public void timeOutClosesWhateverTheCount() {
        TestScheduler clock = new TestScheduler();
        // Every computation scheduler RxJava hands out becomes this TestScheduler, so the timeout
        // runs on virtual time that the test steps forward by hand.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LoadingDialog dialog = LoadingDialog.getInstance(activity, activity);
        dialog.show();
        dialog.show();

        // After 299 s of virtual time, idle(0) runs whatever the timer posted to the main thread,
        // and the dialog must still be open.
        clock.advanceTimeBy(299, TimeUnit.SECONDS);
        idle(0);
        assertTrue(dialog.isShowing());
        // The 300th second triggers the timeout, which closes the dialog even though two shows
        // were never dismissed.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(0);
        assertFalse(dialog.isShowing());
        assertNull(LoadingDialog.instance);
    }

    @Test
    public void bindingInflatesTheLoadingLayoutAndRefusesOtherRoots() {
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity));
        // The root is a ViewGroup whose first child is the ProgressBar; bind on a plain View,
        // which cannot be that root type, must throw ClassCastException.
        assertTrue(binding.getRoot().getChildAt(0) instanceof ProgressBar);
        assertThrows(ClassCastException.class, () -> DialogLoadingBinding.bind(new View(activity)));
    }
}
