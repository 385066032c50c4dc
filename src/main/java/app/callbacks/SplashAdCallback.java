/*
 * Handles the splash screen's AdMob interstitial load. A failure calls onAdUnavailable. A success
 * stores the ad in the activity, calls b with the activity, and then wires an AdCallbackDispatcher
 * of kind 0 into the stored ad, so later dismissal or show failure comes back to the splash
 * screen.
 */
package app.callbacks;

import adcore.LoadError;

import com.dalnotor.socialrecovery.v2.SplashActivity;
import com.google.android.gms.internal.ads.n6_2;

import interstitial.LoadCallback;

public final class SplashAdCallback extends LoadCallback {
  public final SplashActivity activity;

  public SplashAdCallback(SplashActivity splashActivity) {
    this.activity = splashActivity;
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    SplashActivity.onAdUnavailable(this.activity);
  }

  @Override
  public final void onLoaded(Object loadedAd) {
    n6_2 interstitialAd = (n6_2) loadedAd;
    SplashActivity splashActivity = this.activity;
    splashActivity.adMobInterstitial = interstitialAd;
    interstitialAd.b(splashActivity);
    n6_2 storedAd = splashActivity.adMobInterstitial;
    // Kind 0 makes the dispatcher cast its target to this callback and use its activity: a
    // dismissal opens the next screen and a show failure calls onAdUnavailable.
    AdCallbackDispatcher dispatcher = new AdCallbackDispatcher(this, 0);
    storedAd.b.e = dispatcher;
  }
}
