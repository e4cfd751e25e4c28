/*
 * Drives the five level pages of the home pager. showPage switches the ViewPager and finds the
 * page's fragment; the tests check what each page's button starts and stores, and what background
 * a custom theme gives every page. Other tests reuse showPage to reach a level page.
 */
package app.ui.levels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valtazo.sudoku.R;
import com.valtazo.sudoku.gui.FolderListActivity;
import com.valtazo.sudoku.gui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LevelPageTest {

    /** Shows the given page of the home pager and returns its fragment's view. */
    public static View showPage(MainActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.container);
        // Passing false skips the smooth scroll, and idling the main looper lets the pager's
        // fragment transaction run before the lookup.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag is the form the pager's fragment adapter gives its pages, built from the pager
        // id and the position, so position 0 finds the first level page; requireView throws if
        // that fragment has no view.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.container + ":" + position);
        return page.requireView();
    }

    @Test
    public void eachPageButtonOpensItsLevelsFolderListAndStoresTheBackground() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        for (int position = 0; position < 5; position++) {
            // Removing the key first makes each iteration show that this page's own click wrote
            // it, not an earlier one.
            prefs.edit().remove("fondo_nivel").commit();
            showPage(activity, position).findViewById(R.id.button).performClick();

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(FolderListActivity.class.getName(), intent.getComponent().getClassName());
            // Positions start at 0 and levels at 1, so position 2 must send nivel_id 3, boxed as a
            // Long.
            assertEquals(Long.valueOf(position + 1), intent.getExtras().get("nivel_id"));
            assertEquals(R.drawable.sombra_lista_sudokus, prefs.getInt("fondo_nivel", 0));
        }
    }

    @Test
    public void customThemeGivesEveryPageTheStoredBackgroundColour() {
        // The theme and colour are written before MainActivity is built, so they are already
        // stored when the pages are created.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("theme", "custom").putInt("custom_theme_backgroundColorWindows", 0xFF123456).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        for (int position = 0; position < 5; position++) {
            assertEquals(0xFF123456, ((ColorDrawable) showPage(activity, position).getBackground()).getColor());
        }
    }
}
