/*
 * Displays the terms page once an interstitial load attempt has finished. onCreate shows the
 * loading overlay and starts AdsHelper.load with InterstitialLoadCallback code 1. onAdLoadFinished
 * then loads the TERMS URL and hides the overlay. The two backAfterAd methods reach the default
 * back handling through a private helper, because static code cannot call super.
 */
package com.dalnotor.socialrecovery.v2;

import interstitial.AdsHelper;

import app.callbacks.AdCallbackDispatcher;
import app.callbacks.InterstitialLoadCallback;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import compat.CompatActivity;

import ads.AdConfig;
import ads.AdRequestWrapper;

/**
 * Shows the terms page in a WebView. When an AdMob interstitial is loaded, Back shows it
 * before leaving.
 */
public class TermsActivity extends CompatActivity {
    public WebView webView;
    public AdsHelper adMobInterstitial;
    public RelativeLayout loadingLayout;

    public static void onAdLoadFinished(final TermsActivity activity) {
        // History and cache, including disk files, are cleared first, so the terms page is fetched
        // fresh rather than served from an earlier visit.
        activity.webView.clearHistory();
        activity.webView.clearCache(true);
        activity.webView.loadUrl(activity.getString(R.string.TERMS));
        activity.loadingLayout.setVisibility(View.GONE);
    }

    // Let callbacks reach the default back handling
    public static void backAfterAdDismissed(final TermsActivity activity) {
        activity.superOnBackPressed();
    }

    public static void backAfterAdFailed(final TermsActivity activity) {
        // A failed ad takes the same exit as a dismissed one, so Back still leaves the screen.
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        if(this.adMobInterstitial != null) {
            // While an ad is held, this press does not leave the screen; leaving happens later
            // through the callback set on the ad.
            this.adMobInterstitial.show(TermsActivity.this);
            this.adMobInterstitial.setCallback(new AdCallbackDispatcher(TermsActivity.this, 1));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);

        // Fullscreen hides the status bar for the terms page.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        loadingLayout = findViewById(R.id.loading);
        webView = findViewById(R.id.webView);

        // The overlay stays visible until onAdLoadFinished hides it.
        loadingLayout.setVisibility(View.VISIBLE);
        final AdConfig config = new AdConfig(0);
        final AdRequestWrapper request = new AdRequestWrapper(config);

        AdsHelper.load(TermsActivity.this.getApplicationContext(), TermsActivity.this.getString(R.string.INTERSTITIAL2), request,
                new InterstitialLoadCallback(TermsActivity.this, 1));
    }

    @Override
    public final void onDestroy() {
        if(this.adMobInterstitial != null) {
            this.adMobInterstitial = null;
        }
        super.onDestroy();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
