/*
 * Stores the outcome of an AdMob interstitial load in the adMobInterstitial field of the activity
 * chosen by index: 0 MainActivity, 1 TermsActivity, and any other value Help. A failure sets the
 * field to null, so later show checks find no ad. Only the terms screen is told the load has
 * ended, and on both paths only after the field is set.
 */
package app.callbacks;

import adcore.LoadError;

import com.dalnotor.socialrecovery.v2.Help.Help;
import com.dalnotor.socialrecovery.v2.MainActivity;
import com.dalnotor.socialrecovery.v2.TermsActivity;

import compat.CompatActivity;
import interstitial.AdsHelper;
import interstitial.LoadCallback;

public final class InterstitialLoadCallback extends LoadCallback {
  /**
   * Fixes which activity owner is cast to; a mismatch throws ClassCastException.
   */
  public final int index;
  public final CompatActivity owner;

  public InterstitialLoadCallback(CompatActivity owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final void onLoadFailed(LoadError task) {
    switch (this.index) {
      case 0:
        ((MainActivity) this.owner).adMobInterstitial = null;
        return;
      case 1:
        TermsActivity termsActivity = (TermsActivity) this.owner;
        termsActivity.adMobInterstitial = null;
        // Called after the field is written, so onAdLoadFinished sees either null or the new ad.
        TermsActivity.onAdLoadFinished(termsActivity);
        return;
      default:
        ((Help) this.owner).adMobInterstitial = null;
        return;
    }
  }

  @Override
  public final void onLoaded(Object loadedAd) {
    switch (this.index) {
      case 0: {
        AdsHelper ad = (AdsHelper) loadedAd;
        ((MainActivity) this.owner).adMobInterstitial = ad;
        return;
      }
      case 1: {
        AdsHelper ad = (AdsHelper) loadedAd;
        TermsActivity termsActivity = (TermsActivity) this.owner;
        termsActivity.adMobInterstitial = ad;
        TermsActivity.onAdLoadFinished(termsActivity);
        return;
      }
      default: {
        AdsHelper ad = (AdsHelper) loadedAd;
        ((Help) this.owner).adMobInterstitial = ad;
        return;
      }
    }
  }
}
