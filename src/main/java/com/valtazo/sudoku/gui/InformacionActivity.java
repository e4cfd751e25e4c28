/*
 * Shows an information screen with the game version and six image buttons, all routed through the
 * single onClick handler below. onCreate inflates the layout, fills the version label and
 * registers this activity as the listener on every button. Each handled case in onClick builds an
 * Intent and starts it: an email composer, a plain-text share sheet, the store page for this
 * package, two web links, or the settings screen.
 */
package com.valtazo.sudoku.gui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valtazo.sudoku.R;

public class InformacionActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener
{
    private ImageButton mailButton, shareButton, playButton, webButton, privacyButton, settingsButton;
    private TextView versionText;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        versionText = findViewById(R.id.txtViewVersionName);
        // The label joins the localized prefix from resources with a literal version number, so
        // the shown version changes only by editing this string.
        versionText.setText(getString(R.string.info_version_juego) + " 1.8.0");

        mailButton = findViewById(R.id.imageBtMail);
        shareButton = findViewById(R.id.imageBtShare);
        playButton = findViewById(R.id.imageBtPlay);
        webButton = findViewById(R.id.imageBtWeb);
        privacyButton = findViewById(R.id.imageBtPrivacy);
        settingsButton = findViewById(R.id.imageBtSetting);

        // Registering this activity as the listener is what sends every button press to onClick; a
        // button left out here would do nothing when tapped.
        mailButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        webButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        Intent intent;

        // Dispatches on the clicked view's id; an id with no case falls to default and does
        // nothing.
        switch (view.getId())
        {
            case R.id.imageBtMail:
                String destinatario = getResources().getString(R.string.info_mail);
                String asunto = getResources().getString(R.string.info_mail_titulo);
                String cuerpo = getResources().getString(R.string.info_mail_cuerpo);
                String titulo = getResources().getString(R.string.info_mail_frase);

                // Uri.fromParts with the mailto scheme and a null fragment yields a mailto URI for
                // the address, and ACTION_SENDTO with it is answered only by apps that handle
                // mailto; subject and body travel as extras.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", destinatario, null));
                intent.putExtra(Intent.EXTRA_SUBJECT, asunto);
                intent.putExtra(Intent.EXTRA_TEXT, cuerpo);

                // Wrapping the intent in a chooser shows a picker titled with the resource phrase
                // rather than going straight to a default app.
                intent = Intent.createChooser(intent, titulo);

                startActivity(intent);

                break;

            case R.id.imageBtShare:
                String webGooglePlay = getResources().getString(R.string.info_web_google_play);

                // ACTION_SEND with the text/plain type offers the store link as plain text to any
                // app that accepts shared text.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, webGooglePlay);

                intent = Intent.createChooser(intent, "Share with");

                startActivity(intent);

                break;

            case R.id.imageBtPlay:
                final String appName = getPackageName();

                try
                {
                    // Tries the market scheme first so an installed store app opens this package's
                    // page; if no activity handles it, the catch retries with the equivalent https
                    // address in a browser.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appName));
                    startActivity(intent);
                }
                catch (ActivityNotFoundException anfe)
                {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName));
                    startActivity(intent);
                }

                break;

            case R.id.imageBtWeb:
                String paginaWeb = getResources().getString(R.string.info_pagina_web);

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(paginaWeb));

                startActivity(intent);

                break;

            case R.id.imageBtPrivacy:
                String politicaPrivacidad = getResources().getString(R.string.info_politica_privacidad);

                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(politicaPrivacidad));

                startActivity(intent);

                break;

            case R.id.imageBtSetting:
                // An explicit intent to the settings screen inside the app.
                intent = new Intent(this, ConfiguracionActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
