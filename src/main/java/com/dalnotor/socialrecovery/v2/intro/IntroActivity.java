/*
 * Starts loading the interstitial as soon as the screen is created; its listener, not this class,
 * goes on to request the permissions. The result callback closes the screen whatever the answer.
 * The media tabs that open it read their folder again in onStart, so a grant shows up on return.
 */
package com.dalnotor.socialrecovery.v2.intro;

import android.Manifest;
import android.os.Bundle;

import app.callbacks.AdEventListener;

import com.dalnotor.socialrecovery.v2.R;
import com.facebook.ads.InterstitialAd;

import compat.CompatActivity;

/**
 * The permission intro: explains why the storage permissions are needed, shows the Facebook
 * interstitial, and then (AdEventListener kind 2) asks for the permissions; goes back once answered.
 */
public class IntroActivity extends CompatActivity {
    public InterstitialAd facebookInterstitial;
    /**
     * The storage set for releases before API 33; permissionsApi33 holds the media set for API 33
     * and later.
     */
    public String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    public String[] permissionsApi33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        facebookInterstitial = new InterstitialAd(getApplicationContext(), getString(R.string.facebook_inter));
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig()
                .withAdListener(new AdEventListener(this, 2))
                .build());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes on any answer, granted or denied, and for any request code.
        finish();
    }
}
