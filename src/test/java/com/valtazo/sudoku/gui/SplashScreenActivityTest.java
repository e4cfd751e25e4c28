/*
 * Checks that the splash screen starts MainActivity and finishes itself three seconds after it is
 * created, and not one millisecond earlier.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void handsOverToMainActivityAfterThreeSecondsAndFinishes() {
        // The uptime is read before building, so the wait below is measured from creation.
        long created = SystemClock.uptimeMillis();
        // If setup() advances the clock by 16 ms, the idle below lasts 2983 ms, ending at created
        // + 2999.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // setup() itself draws a frame, so the wait is counted from onCreate.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        // One millisecond short of the delay, nothing has been started and the splash is still
        // open.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches 3000 ms, so the hand-over runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
