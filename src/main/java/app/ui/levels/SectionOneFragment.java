/*
 * Shows a level screen whose one button stores a background drawable id in the default
 * SharedPreferences and then opens FolderListActivity for level 1. onCreateView calls
 * AppInitializer first, then inflates the layout, recolors it for the custom theme and wires the
 * button. Each preference access calls requireContext(), so it only works while the fragment is
 * attached.
 */
package app.ui.levels;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.valtazo.sudoku.R;
import com.valtazo.sudoku.gui.FolderListActivity;

import startup.AppInitializer;

/**
 * Fragment for one level; its button opens the folder list of that level.
 */
public class SectionOneFragment extends Fragment implements OnClickListener {

    private Button levelButton;

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     * Later reads in this process therefore see the new "fondo_nivel" value right away.
     */
    private void saveLevelBackground(int levelBackground) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this.requireContext());
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("fondo_nivel", levelBackground);
        editor.apply();
    }

    /**
     * The fragment argument representing the section number for a fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    public SectionOneFragment() {
    	
    }

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static SectionOneFragment newInstance(int sectionNumber) {
        SectionOneFragment fragment = new SectionOneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs with the fragment's context each time the view is created, before inflation.
        AppInitializer.initialize(requireContext());
        View rootView = inflater.inflate(R.layout.fragment_fragment_nivel1, container, false);
        applyTheme(rootView);

        levelButton =  rootView.findViewById(R.id.button);
        levelButton.setOnClickListener(this);

        return rootView;
    }

    /**
     * Only the exact string "custom" changes anything. Any other value, including the "default"
     * fallback, keeps the layout's own background. A missing color key falls back to
     * default_colorPrimary.
     */
    public void applyTheme(View rootView) {

        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        String themeId = mPrefs.getString("theme", "default");
        if (themeId.equals("custom")) {
            rootView.setBackgroundColor(mPrefs.getInt("custom_theme_backgroundColorWindows", ContextCompat.getColor(requireContext(), R.color.default_colorPrimary)));
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {

            case R.id.button:
                this.saveLevelBackground(R.drawable.sombra_lista_sudokus);
                Intent myIntent = new Intent(getActivity(), FolderListActivity.class);
                // Boxed as a Long, so the extra is a long: a receiver must read it as a long,
                // because getIntExtra on this key returns its default value.
                myIntent.putExtra("nivel_id", Long.valueOf(1));
                startActivity( myIntent );
                break;
        }
    }
}
