package com.valtazo.sudoku.gui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valtazo.sudoku.R;

/**
 * Help screen: tells what the level pages and the menu do.
 */
public class AyudaActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A single TextView is the whole screen; TextScreensTest reads it as the first child of
        // the content frame.
        TextView text = new TextView(this);
        text.setText(R.string.ayuda_texto);
        setContentView(text);
    }
}
