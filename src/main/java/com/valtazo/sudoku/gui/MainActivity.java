/*
 * Hosts the main screen: a swipeable pager of five level-section fragments, plus a floating button
 * that opens a popup menu leading to the settings, tutorial, help and info screens.
 * AppInitializer.initialize runs in onCreate before the layout is set, and again on every
 * onResume. The inner adapter maps each pager position to a new section fragment, and its count
 * bounds the positions the pager asks for.
 */
package com.valtazo.sudoku.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valtazo.sudoku.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.levels.SectionFiveFragment;
import app.ui.levels.SectionFourFragment;
import app.ui.levels.SectionOneFragment;
import app.ui.levels.SectionThreeFragment;
import app.ui.levels.SectionTwoFragment;
import startup.AppInitializer;

public class MainActivity extends AppCompatActivity
{
    private SectionsPagerAdapter sectionsAdapter;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so it runs before any view of this screen is inflated.
        AppInitializer.initialize(this);

        setContentView(R.layout.activity_main);

        // The adapter gets the support fragment manager, so the pager's pages are added as
        // fragments of this activity.
        sectionsAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        viewPager = findViewById(R.id.container);
        viewPager.setAdapter(sectionsAdapter);

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A fresh popup is built on each tap, anchored to the tapped button and filled
                // from the menu resource.
                PopupMenu popup = new PopupMenu(MainActivity.this, view);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_main, popup.getMenu());

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener()
                {
                    @Override
                    public boolean onMenuItemClick(MenuItem item)
                    {
                        Intent intent;

                        // Each handled item starts its screen and returns true to mark the click
                        // as consumed; any other item is left unhandled.
                        switch (item.getItemId())
                        {
                            case R.id.action_settings:
                                intent = new Intent(MainActivity.this, ConfiguracionActivity.class);
                                startActivity(intent);
                                return true;

                            case R.id.tutorial:
                                intent = new Intent(MainActivity.this, TutorialActivity.class);
                                startActivity(intent);
                                return true;

                            case R.id.action_ayuda:
                                intent = new Intent(MainActivity.this, AyudaActivity.class);
                                startActivity(intent);
                                return true;

                            case R.id.action_info:
                                intent = new Intent(MainActivity.this, InformacionActivity.class);
                                startActivity(intent);
                                return true;
                        }

                        return false;
                    }
                });

                popup.show();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Repeats the initialization each time the activity returns to the foreground, including
        // after a screen opened from the popup menu is closed.
        AppInitializer.initialize(this);
    }

    /**
     * Supplies the pager's pages for positions 0 through getCount() - 1.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            // Each position gets its own fragment class and a 1-based section number; for example,
            // position 0 creates SectionOneFragment with 1 and position 4 creates
            // SectionFiveFragment with 5.
            switch (position)
            {
                case 0:
                    return SectionOneFragment.newInstance(position + 1);

                case 1:
                    return SectionTwoFragment.newInstance(position + 1);

                case 2:
                    return SectionThreeFragment.newInstance(position + 1);

                case 3:
                    return SectionFourFragment.newInstance(position + 1);

                case 4:
                    return SectionFiveFragment.newInstance(position + 1);
            }

            // Reached only for positions outside 0 to 4, which the pager does not request while
            // getCount returns 5.
            return null;
        }

        @Override
        public int getCount() {
            // Must match the number of cases in getItem, or the pager would ask for a position
            // that returns null.
            return 5;
        }
    }
}
