/*
 * Runs the launch screen and decides where the app goes next. onCreate sets up the views,
 * initializes the app with the stored key, forces night mode and checks connectivity. Only when a
 * connection exists does it schedule a DelayedRunnable. routeByCarrier either posts the stored
 * mask to a server chosen by the mobile prefix or moves to showAdThenContinue. That method loads
 * an interstitial when the ads flag is "1" and otherwise calls openNextScreen, which starts
 * MainActivity. The ad and listener fields are shared with outside callbacks and are dropped in
 * onDestroy.
 */
package com.dalnotor.socialrecovery.v2;

import adclient.AdClientSettings;

import handlers.ResponseListener;

import app.callbacks.AdEventListener;
import app.callbacks.MaskedRequest;
import app.callbacks.SplashAdCallback;

import com.android.volley.RequestQueue;

import prefs.PrefsUtil;

import startup.AppInitializer;

import checks.AdChecks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.p8;
import com.google.android.gms.internal.ads.x6_2;

import net.fetch.CallbackAdapter;

import compat.CompatActivity;
import base.NightMode;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdConfig;
import ads.AdRequestWrapper;

import adutil.AdsExecutors;

import interstitial.AdLoadRunnable;

import app.dispatch.DelayedRunnable;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends CompatActivity {
    public TextView statusText;

    public n6_2 adMobInterstitial;
    public InterstitialAd facebookInterstitial;
    public AdEventListener adListener;

    /**
     * Takes the activity as a parameter instead of using this. It builds a Facebook interstitial
     * for the fb_interstitial unit, attaches AdEventListener code 1 and starts loading. Both
     * objects are stored in fields so the activity keeps them and onDestroy can drop them.
     */
    public static void onAdUnavailable(final SplashActivity activity) {
        activity.facebookInterstitial = new InterstitialAd(activity.getApplicationContext(), activity.getString(R.string.fb_interstitial));

        activity.adListener = new AdEventListener(activity, 1);

        InterstitialAd.InterstitialLoadAdConfig adLoadConfig = activity.facebookInterstitial.buildLoadAdConfig()
                .withAdListener(activity.adListener)
                .build();
        activity.facebookInterstitial.loadAd(adLoadConfig);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        statusText = findViewById(R.id.status);
        final TextView versionText = findViewById(R.id.version);

        // The version label is a fixed string; it is not read from the package info.
        versionText.setText("1.1.0");

        final String appKey = PrefsUtil.getAppKey(this);

        AppInitializer.init(this, appKey);

        // Night mode is forced on every launch, and the same value is saved under "night_mode" so
        // later reads of the preferences match it.
        NightMode.setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        PrefsUtil.getPrefs(this).edit().putInt("night_mode", AppCompatDelegate.MODE_NIGHT_YES).apply();

        final ImageView imageView = findViewById(R.id.logo);

        final Animation imageAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.lefttoright);
        // Setting 2500 ms here overrides whatever duration the lefttoright resource declares.
        imageAnimation.setDuration(2500);
        imageView.setAnimation(imageAnimation);

        final ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        final NetworkInfo gprs = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // A network type the device lacks is reported as null
        if((gprs != null && gprs.getState() == NetworkInfo.State.CONNECTED)
                || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
            final Handler handler = new Handler();
            // With a mobile or Wi-Fi connection, the next step runs about 100 ms later through
            // DelayedRunnable code 4. Without one, the splash only shows a status message and
            // nothing else is scheduled.
            handler.postDelayed(new DelayedRunnable(this, 4), 100);
        } else {
            statusText.setText(getResources().getText(R.string.status_no_internet));
        }
    }

    @Override
    public final void onDestroy() {
        if(adMobInterstitial != null) {
            adMobInterstitial = null;
        }
        if(facebookInterstitial != null) {
            facebookInterstitial = null;
        }
        super.onDestroy();
    }

    /**
     * A non-empty stored mask is sent to a server chosen from the first three characters of the
     * mobile number. For example, "0771234567" gives "077" and uses verify_server, while
     * "0701234567" uses verify_server_lite. Any other prefix sends nothing and does not advance
     * the screen. An empty mask goes straight to the ad step.
     */
    public final void routeByCarrier() {
        final String mask = PrefsUtil.getMask(getApplicationContext());
        if(!mask.isEmpty()) {
            // The mobile number's prefix selects the verification endpoint
            final String carrier = PrefsUtil.getPrefs(getApplicationContext()).getString("mobile", "").substring(0, 3).trim();
            if(carrier.contains("077") || carrier.contains("076") || carrier.contains("074") ||
                    carrier.contains("078") || carrier.contains("075") || carrier.contains("072")) {
                sendMaskRequest(getString(R.string.verify_server));
            } else if(carrier.contains("071") || carrier.contains("070")) {
                sendMaskRequest(getString(R.string.verify_server_lite));
            }
        } else {
            showAdThenContinue();
        }
    }

    // Posts the stored mask to the given endpoint
    public final void sendMaskRequest(final String url) {
        try {
            // A new Volley queue is created on each call.
            final RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
            final JSONObject appObject = new JSONObject();
            appObject.put("mask", PrefsUtil.getMask(getApplicationContext()));
            final String requestBody = appObject.toString();

            // The body is the JSON text {"mask": <stored mask>}. The two listeners receive this
            // activity with codes 10 and 7.
            requestQueue.add(new MaskedRequest(url, new ResponseListener(this, 10), new CallbackAdapter(this, 7), requestBody, 1));
        } catch (JSONException e) {
            // If building the JSON fails, the network call is skipped and the ad step runs
            // instead, so the splash still moves on.
            showAdThenContinue();
        }
    }

    public final void showAdThenContinue() {
        // The ads flag must equal "1" exactly; any other value opens the next screen at once, with
        // no ad.
        if(PrefsUtil.getAdsFlag(SplashActivity.this.getApplicationContext()).equals("1")) {
            final AdConfig config = new AdConfig(0);
            final AdRequestWrapper request = new AdRequestWrapper(config);
            final Context applicationContext = getApplicationContext();
            final String adUnitId = getString(R.string.INTERSTITIAL);
            final SplashAdCallback callback = new SplashAdCallback(this);
            AdChecks.requireNonNull(applicationContext, "Context cannot be null.");
            AdChecks.requireNonNull(adUnitId, "adUnitId cannot be null.");
            // These checks run before any loading starts, so calling this off the main thread
            // fails here.
            AdChecks.requireMainThread("#008 Must be called on the main UI thread.");
            Q7.a(applicationContext);
            // Load the interstitial off the main thread when the flags allow it
            if((Boolean) p8.d.p()) {
                final L7 flag = Q7.Aa;
                if((Boolean) AdClientSettings.settings.flags.get(flag)) {
                    AdsExecutors.backgroundExecutor.execute(new AdLoadRunnable(applicationContext, adUnitId, request, callback, 12));
                    return;
                }
            }
            // Otherwise the load starts right away on the calling thread, with SplashAdCallback
            // receiving the result.
            new x6_2(applicationContext, adUnitId, request.internalRequest, 3, callback).a();
        } else {
            openNextScreen();
        }
    }

    public final void openNextScreen() {
        // An empty stored mobile number is rewritten through setMobile with null before leaving.
        if(PrefsUtil.getPrefs(getApplicationContext()).getString("mobile", "").isEmpty()) {
            PrefsUtil.setMobile(getApplicationContext(), null);
        }
        final Intent homeIntent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(homeIntent);
        // finish removes the splash, so pressing Back in MainActivity does not return here.
        finish();
    }
}
