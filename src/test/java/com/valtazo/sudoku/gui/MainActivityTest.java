/*
 * Checks the home screen: its pager holds the five level fragments in order, the popup menu behind
 * the floating button starts one screen per item, an item with no screen is left unhandled, and
 * the shared core from AppInitializer survives a pause and resume. openMenu and tapMenuItem reach
 * the popup's ListView through the latest popup window, so items are chosen by clicking the shown
 * list.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtazo.sudoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.levels.SectionFiveFragment;
import app.ui.levels.SectionFourFragment;
import app.ui.levels.SectionOneFragment;
import app.ui.levels.SectionThreeFragment;
import app.ui.levels.SectionTwoFragment;
import core.AppInstance;
import startup.AppInitializer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void pagerHasFiveLevelPagesAndMenuOpensEachScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        ViewPager pager = activity.findViewById(R.id.container);
        Class<?>[] pages = {SectionOneFragment.class, SectionTwoFragment.class, SectionThreeFragment.class,
                SectionFourFragment.class, SectionFiveFragment.class};
        assertEquals(pages.length, pager.getAdapter().getCount());
        for (int i = 0; i < pages.length; i++) {
            // instantiateItem returns the fragment for each position, so position i must hold the
            // class for level i + 1.
            assertEquals(pages[i], pager.getAdapter().instantiateItem(pager, i).getClass());
        }

        // items[i] and screens[i] pair up: settings, tutorial, help and info.
        int[] items = {R.id.action_settings, R.id.tutorial, R.id.action_ayuda, R.id.action_info};
        Class<?>[] screens = {ConfiguracionActivity.class, TutorialActivity.class, AyudaActivity.class,
                InformacionActivity.class};
        for (int i = 0; i < items.length; i++) {
            // tapMenuItem opens the popup anew for each item before clicking it.
            tapMenuItem(activity, items[i]);
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // The shared core made on the first start stays the same when the screen resumes again.
        AppInstance core = AppInitializer.initialize(activity);
        // The first call passes the activity and this one the application; both give the same
        // object, since only the first call creates it.
        controller.pause().resume();
        assertSame(core, AppInitializer.initialize(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void menuItemWithoutAScreenIsLeftUnhandled() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = openMenu(activity);
        // The popup's adapter exposes the menu it shows, so an item added here goes through the
        // same handling as the built-in ones.
        Menu menu = ((MenuAdapter) list.getAdapter()).getAdapterMenu();
        // generateViewId returns an id outside the range of resource ids, so it matches none of
        // the menu's own items.
        int otherId = View.generateViewId();
        menu.add(Menu.NONE, otherId, Menu.NONE, "Other");

        // false means the selection handler declined the item, and no screen was started for it.
        assertFalse(menu.performIdentifierAction(otherId, 0));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the floating button and returns the list of the popup it shows. */
    private static ListView openMenu(MainActivity activity) {
        activity.findViewById(R.id.fab).performClick();
        // The popup is the last one the application showed, and its content view is the menu's
        // list.
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the floating button, then the item of the popup it shows. */
    private static void tapMenuItem(MainActivity activity, int itemId) {
        ListView list = openMenu(activity);
        for (int position = 0; position < list.getAdapter().getCount(); position++) {
            if (((MenuItem) list.getAdapter().getItem(position)).getItemId() == itemId) {
                // The item id is passed as the row id, as a list click would report it.
                list.performItemClick(null, position, itemId);
                return;
            }
        }
        // Reaching here means the popup did not list the item, which fails the test.
        throw new AssertionError("menu item not shown: " + itemId);
    }
}
