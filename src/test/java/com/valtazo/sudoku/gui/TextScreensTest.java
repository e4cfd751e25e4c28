package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.valtazo.sudoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextScreensTest {

    private static String shownText(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        TextView content = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return content.getText().toString();
    }

    @Test
    public void tutorialAndHelpShowTheirText() {
        Activity any = Robolectric.buildActivity(Activity.class).get();
        assertEquals(any.getString(R.string.tutorial_texto), shownText(TutorialActivity.class));
        assertEquals(any.getString(R.string.ayuda_texto), shownText(AyudaActivity.class));
    }
}
