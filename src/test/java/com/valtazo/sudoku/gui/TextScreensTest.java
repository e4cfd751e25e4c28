/*
 * Checks that the tutorial and help screens each show their string resource as their whole
 * content.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtazo.sudoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    private static String shownText(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Both screens pass a lone TextView to setContentView, so it is the first child of the
        // content frame.
        TextView content = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return content.getText().toString();
    }

    @Test
    public void tutorialAndHelpShowTheirText() {
        Context context = RuntimeEnvironment.getApplication();
        // The expected text is read from the same resources, so the check does not depend on the
        // wording.
        assertEquals(context.getString(R.string.tutorial_texto), shownText(TutorialActivity.class));
        assertEquals(context.getString(R.string.ayuda_texto), shownText(AyudaActivity.class));
    }
}
