/*
 * Starts SosNotificationClick under Robolectric with two intents: the resume action must make the
 * activity finish during onCreate, and any other action, such as "end", must make create throw
 * InvalidFlagException.
 */
package com.salesforce.android.sos.ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SosNotificationClickTest {

    @Test
    public void resumeFinishesAndAnyOtherActionThrows() {
        SosNotificationClick activity = Robolectric.buildActivity(SosNotificationClick.class,
                new Intent(SosNotificationClick.ACTION_RESUME_SESSION)).create().get();
        assertTrue(activity.isFinishing());

        assertThrows(SosNotificationClick.InvalidFlagException.class, () ->
                Robolectric.buildActivity(SosNotificationClick.class, new Intent("end")).create());
    }
}
