package com.valtazo.sudoku;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test (surefire runs it only by name, see README): launches the activity that
 * the manifest names as launcher, as a phone's home screen would, lets the splash time pass and
 * prints the screen it hands over to.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolving the launcher intent reads the manifest, so this follows whichever activity is
        // marked as launcher.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> splashClass = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // The launch intent is passed in, as a home screen would start it.
        Activity splash = Robolectric.buildActivity(splashClass, launch).setup().get();
        System.out.println("Launcher: " + splash.getClass().getName());

        // 3000 ms of looper time covers the splash delay; SplashScreenActivityTest sees the
        // handover at 3000 ms after creation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        // Null here if the splash started nothing, which then fails on the next line.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("Splash finished: " + splash.isFinishing());
        System.out.println("Screen after the splash: " + screen.getClass().getName()
                + " (" + screen.getTitle() + ")");
    }
}
