/*
 * Checks the info screen: the version label and what each button starts, namely a mail chooser, a
 * share chooser, store, web and privacy links, and the settings screen. A second test makes
 * Robolectric refuse intents that no activity resolves, to see the store button fall back to the
 * web listing while nothing takes market links. tap clicks a button and returns the intent it
 * started, so each assertion sees only that button's intent.
 */
package com.valtazo.sudoku.gui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.valtazo.sudoku.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InformacionActivityTest {

    /**
     * JUnit makes a new instance per test, so each test gets a freshly built screen.
     */
    private final InformacionActivity activity = Robolectric.buildActivity(InformacionActivity.class).setup().get();

    private Intent tap(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent it returns, so the next tap sees only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsStartMailShareStoreWebPrivacyAndSettings() {
        assertEquals("Version 1.8.0", ((TextView) activity.findViewById(R.id.txtViewVersionName)).getText().toString());

        Intent mail = tap(R.id.imageBtMail);
        // Mail and share both wrap their real intent in a chooser, stored under EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        Intent mailTarget = mail.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mailTarget.getAction());
        // The recipient is the scheme-specific part of the mailto URI, with subject and greeting
        // carried as extras.
        assertEquals("mailto", mailTarget.getData().getScheme());
        assertEquals("info@example.com", mailTarget.getData().getSchemeSpecificPart());
        assertEquals("Sudoku feedback", mailTarget.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello,", mailTarget.getStringExtra(Intent.EXTRA_TEXT));

        Intent share = tap(R.id.imageBtShare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shareTarget = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shareTarget.getAction());
        assertEquals("text/plain", shareTarget.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.valtazo.sudoku",
                shareTarget.getStringExtra(Intent.EXTRA_TEXT));

        // With no activity checking, the store button's market link is recorded directly.
        assertEquals(Uri.parse("market://details?id=com.valtazo.sudoku"), tap(R.id.imageBtPlay).getData());
        assertEquals(Uri.parse("https://example.com/"), tap(R.id.imageBtWeb).getData());
        assertEquals(Uri.parse("https://example.com/privacy"), tap(R.id.imageBtPrivacy).getData());
        assertEquals(ConfiguracionActivity.class.getName(), tap(R.id.imageBtSetting).getComponent().getClassName());
    }

    @Test
    public void storeButtonOpensTheWebListingOnlyWhenNoAppTakesMarketLinks() {
        // From here on, starting an intent that no registered activity resolves fails instead of
        // being recorded.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.valtazo.sudoku"));
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser("browser"));
        // Only a browser resolves the web listing, so with no market handler the started intent
        // carries the web URL.
        assertEquals(web.getData(), tap(R.id.imageBtPlay).getData());

        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.valtazo.sudoku"));
        // Once an activity resolves market links, the same button starts the market URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, browser("store"));
        assertEquals(market.getData(), tap(R.id.imageBtPlay).getData());
    }

    /**
     * Builds a ResolveInfo for an activity whose package is packageName and whose class name is
     * packageName followed by .Main.
     */
    private static ResolveInfo browser(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }
}
