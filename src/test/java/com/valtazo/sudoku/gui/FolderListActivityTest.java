/*
 * Follows each level page's button to the folder list it opens and compares the names shown with
 * that level's folders. foldersShownFromPage clicks, builds FolderListActivity from the recorded
 * intent, checks the list's background, and reads the names row by row from the cursor adapter.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ListAdapter;

import com.valtazo.sudoku.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.levels.LevelPageTest;

@RunWith(RobolectricTestRunner.class)
public class FolderListActivityTest {

    /** Taps the level page's button and lists the folder names that the screen it opens shows. */
    private static List<String> foldersShownFromPage(MainActivity home, int position) {
        LevelPageTest.showPage(home, position).findViewById(R.id.button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Building the screen from the intent the click recorded carries nivel_id through, as a
        // real start would.
        FolderListActivity folders = Robolectric.buildActivity(FolderListActivity.class, intent).setup().get();
        // The click stored this drawable as fondo_nivel, so the list background must be made from
        // that resource id.
        assertEquals(R.drawable.sombra_lista_sudokus, shadowOf(folders.getListView().getBackground()).getCreatedFromResId());

        ListAdapter adapter = folders.getListAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A cursor adapter's item is its cursor moved to row i, so reading the name column
            // gives that row's folder.
            Cursor row = (Cursor) adapter.getItem(i);
            names.add(row.getString(row.getColumnIndexOrThrow("name")));
        }
        return names;
    }

    @Test
    public void eachLevelPageOpensTheFoldersOfItsOwnLevel() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        List<String> medium = new ArrayList<>();
        // Level 2 has twenty folders, listed in _id order as Medium 1 to Medium 20; every other
        // level has one.
        for (int i = 1; i <= 20; i++) {
            medium.add("Medium " + i);
        }
        assertEquals(medium, foldersShownFromPage(home, 1));
        assertEquals(List.of("Easy 1"), foldersShownFromPage(home, 0));
        assertEquals(List.of("Hard 1"), foldersShownFromPage(home, 2));
        assertEquals(List.of("Very hard 1"), foldersShownFromPage(home, 3));
        assertEquals(List.of("Extreme 1"), foldersShownFromPage(home, 4));
    }
}
