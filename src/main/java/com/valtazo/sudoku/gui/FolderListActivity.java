package com.valtazo.sudoku.gui;

import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.SimpleCursorAdapter;

import sudoku.SudokuDatabase;

/**
 * Lists the folders of the level given in "nivel_id", on the background stored in "fondo_nivel".
 */
public class FolderListActivity extends ListActivity
{
    private SudokuDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The level pages send nivel_id as a long.
        long nivel = getIntent().getLongExtra("nivel_id", 0);

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing fondo_nivel gives resource id 0, which setBackgroundResource takes as no
        // background.
        getListView().setBackgroundResource(mPrefs.getInt("fondo_nivel", 0));

        database = new SudokuDatabase(this);
        // With flags 0 the adapter registers no content observer, so the list does not refresh if
        // the folder table changes.
        setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1,
                database.getFolderList(nivel), new String[]{"name"}, new int[]{android.R.id.text1}, 0));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The adapter's cursor comes from this database, so it stays open while the list shows.
        database.close();
    }
}
