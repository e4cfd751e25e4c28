/*
 * Checks that the theme chosen on the settings screen reaches the level pages: a custom theme
 * paints the first page with the stored window colour, and the default theme sets no background at
 * all.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.levels.LevelPageTest;

@RunWith(RobolectricTestRunner.class)
public class ConfiguracionActivityTest {

    /** Chooses the theme in the settings screen and returns the first level page's background. */
    private static Drawable levelBackgroundAfterChoosing(String theme) {
        ConfiguracionActivity settings = Robolectric.buildActivity(ConfiguracionActivity.class).setup().get();
        ListPreference themeList = (ListPreference) settings.findPreference("theme");
        // Each test starts from empty preferences, so the list shows its default entry before any
        // choice.
        assertEquals("default", themeList.getValue());
        // The colour is stored in both tests, so the default case shows it is ignored unless the
        // theme is custom.
        PreferenceManager.getDefaultSharedPreferences(settings).edit()
                .putInt("custom_theme_backgroundColorWindows", 0xFF654321).commit();
        // setValue persists the choice to the default shared preferences, where the home screen
        // built next finds it.
        themeList.setValue(theme);

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        return LevelPageTest.showPage(home, 0).getBackground();
    }

    @Test
    public void customThemeChangesTheLevelPageBackground() {
        assertEquals(0xFF654321, ((ColorDrawable) levelBackgroundAfterChoosing("custom")).getColor());
    }

    @Test
    public void defaultThemeLeavesTheLevelPageBackgroundAlone() {
        assertNull(levelBackgroundAfterChoosing("default"));
    }
}
