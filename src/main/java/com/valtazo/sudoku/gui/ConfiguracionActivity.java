package com.valtazo.sudoku.gui;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.valtazo.sudoku.R;

/**
 * Settings screen. Its "theme" list is stored in the default shared preferences, where the level
 * pages read it.
 */
public class ConfiguracionActivity extends PreferenceActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // These preferences save to the default shared preferences, where the level pages read
        // "theme".
        addPreferencesFromResource(R.xml.preferencias);
    }
}
