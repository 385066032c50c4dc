/*
 * Shows a two-page help pager and, at the same time, starts loading an interstitial ad. onCreate
 * fills layoutIds, attaches an IntroPagerAdapter built with this activity to the ViewPager, and
 * then passes an ad request and an InterstitialLoadCallback to AdsHelper.load. onDestroy clears
 * the adMobInterstitial field before the normal teardown.
 */
package com.dalnotor.socialrecovery.v2.Help;

import interstitial.AdsHelper;

import app.intro.IntroPagerAdapter;
import app.callbacks.InterstitialLoadCallback;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import compat.CompatActivity;

import ads.AdConfig;
import ads.AdRequestWrapper;

import com.dalnotor.socialrecovery.v2.R;

public class Help extends CompatActivity {
    public static final int DEFAULT_PAGE = 0;
    public ViewPager viewPager;
    public AdsHelper adMobInterstitial;
    public int[] layoutIds;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        viewPager = findViewById(R.id.help_pager);
        // Pages are listed in display order: intro_first, then intro_second.
        layoutIds = new int[] {
                R.layout.intro_first,
                R.layout.intro_second
        };
        final IntroPagerAdapter adapter = new IntroPagerAdapter(this, 0);
        viewPager.setAdapter(adapter);

        final AdConfig config = new AdConfig(0);
        final AdRequestWrapper request = new AdRequestWrapper(config);
        // The callback gets this activity and the code 2. onCreate never assigns the loaded ad, so
        // adMobInterstitial is set only if code outside this method writes it.
        AdsHelper.load(this.getApplicationContext(), this.getString(R.string.INTERSTITIAL2), request, new InterstitialLoadCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        if(this.adMobInterstitial != null) {
            this.adMobInterstitial = null;
        }
        super.onDestroy();
    }
}
