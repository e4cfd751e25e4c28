package com.valtazo.sudoku.gui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtazo.sudoku.R;

/**
 * Tutorial screen: shows how to pick a level and a folder.
 */
public class TutorialActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A single TextView is the whole screen; TextScreensTest reads it as the first child of
        // the content frame.
        TextView text = new TextView(this);
        text.setText(R.string.tutorial_texto);
        setContentView(text);
    }
}
