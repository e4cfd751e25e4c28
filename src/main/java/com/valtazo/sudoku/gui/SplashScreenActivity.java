/*
 * Shows a timed splash screen: two cross-fades run, then the main activity is started and this one
 * is finished. The background fade starts at once, the logo fade starts halfway through, and the
 * hand-off happens after the full duration, all scheduled from onCreate.
 */
package com.valtazo.sudoku.gui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valtazo.sudoku.R;
import com.google.firebase.analytics.FirebaseAnalytics;

public class SplashScreenActivity extends Activity
{

    /**
     * The one duration in milliseconds for both fades and for the delay before leaving.
     */
    private final int splashDuracionMilis = 3000;
    private ConstraintLayout backgroundLayout;
    private FirebaseAnalytics analytics;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_screen);

        backgroundLayout = findViewById(R.id.fondo_splash);
        // The background here and the logo drawable below must be TransitionDrawables, or the
        // casts throw ClassCastException.
        TransitionDrawable backTransition = (TransitionDrawable) backgroundLayout.getBackground();

        backTransition.startTransition(splashDuracionMilis);

        analytics = FirebaseAnalytics.getInstance(this);

        ImageView image = findViewById(R.id.logo_arce);
        final TransitionDrawable transition = (TransitionDrawable) image.getDrawable();

        // The logo fade starts after half the duration, 1500 ms, and lasts 3000 ms, so it would
        // end at 4500 ms, after the hand-off at 3000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run()
            {
                transition.startTransition(splashDuracionMilis);
            }
        }, splashDuracionMilis / 2);

        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {
                Intent mainIntent = new Intent(SplashScreenActivity.this, MainActivity.class);
                SplashScreenActivity.this.startActivity(mainIntent);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                SplashScreenActivity.this.finish();
            }
        }, splashDuracionMilis);
    }
}
