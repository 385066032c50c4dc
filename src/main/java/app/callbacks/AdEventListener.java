/*
 * Handles Facebook interstitial events for one of three screens, picked by mode. When an ad loads,
 * the splash and intro screens show it at once, while the main screen keeps it for a later button
 * press. An error and a dismissal lead to the same next step, so a missing ad does not stall the
 * screen: main opens its menu, splash opens the next screen, and intro asks for permissions. On
 * the main screen a dismissal also reloads the Facebook ad and requests a new AdMob interstitial.
 */
package app.callbacks;

import android.os.Build;

import com.dalnotor.socialrecovery.v2.MainActivity;
import com.dalnotor.socialrecovery.v2.SplashActivity;
import com.dalnotor.socialrecovery.v2.intro.IntroActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import compat.CompatActivity;
import permission.PermissionRequests;

public final class AdEventListener implements InterstitialAdListener {
  /**
   * 0 means owner is a MainActivity, 1 a SplashActivity, and any other value an IntroActivity;
   * each callback casts owner to match.
   */
  public final int mode;
  public final CompatActivity owner;

  private void onAdNoticed(Ad ad) {
  }

  private void onAdWarned(Ad ad) {
  }

  private void onAdPending(Ad ad) {
  }

  private void onAdRetried(Ad ad) {
  }

  private void onAdHidden(Ad ad) {
  }

  private void onAdPaused(Ad ad) {
  }

  private void onAdResumed(Ad ad) {
  }

  private void onAdCached(Ad ad) {
  }

  private void onAdExpired(Ad ad) {
  }

  private void onAdStalled(Ad ad) {
  }

  public AdEventListener(CompatActivity owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void onAdClicked(Ad ad) {
  }

  @Override
  public final void onAdLoaded(Ad ad) {
    switch (this.mode) {
      case 0:
        // No auto-show on the main screen; MainClickListener shows the loaded ad on a later menu
        // press.
        break;
      case 1:
        ((SplashActivity) this.owner).facebookInterstitial.show();
        break;
      default:
        ((IntroActivity) this.owner).facebookInterstitial.show();
        break;
    }
  }

  @Override
  public final void onError(Ad ad, AdError adError) {
    CompatActivity owner = this.owner;
    switch (this.mode) {
      case 0:
        ((MainActivity) owner).menuLayout.setProgress(1.0f, true);
        return;
      case 1:
        ((SplashActivity) owner).openNextScreen();
        return;
      default:
        // From API 33 (TIRAMISU) the permissionsApi33 set is requested with code 789, and below it
        // the permissions set with code 21, so the two cases return with different request codes.
        int sdkInt = Build.VERSION.SDK_INT;
        IntroActivity introActivity = (IntroActivity) owner;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
          PermissionRequests.request(introActivity, introActivity.permissionsApi33, 789);
        } else {
          PermissionRequests.request(introActivity, introActivity.permissions, 21);
        }
        return;
    }
  }

  @Override
  public final void onInterstitialDismissed(Ad ad) {
    CompatActivity owner = this.owner;
    switch (this.mode) {
      case 0:
        MainActivity activity = (MainActivity) owner;
        activity.menuLayout.setProgress(1.0f, true);
        // Reloads the same Facebook ad object with the main screen's adCallback, so the next press
        // has a fresh ad. The null check skips this when no Facebook ad was created.
        InterstitialAd interstitialAd = activity.facebookInterstitial;
        if (interstitialAd != null) {
          interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(activity.adCallback).build());
        }
        activity.loadInterstitial();
        return;
      case 1:
        ((SplashActivity) owner).openNextScreen();
        return;
      default:
        int sdkInt = Build.VERSION.SDK_INT;
        IntroActivity introActivity = (IntroActivity) owner;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
          PermissionRequests.request(introActivity, introActivity.permissionsApi33, 789);
        } else {
          PermissionRequests.request(introActivity, introActivity.permissions, 21);
        }
        return;
    }
  }

  @Override
  public final void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public final void onLoggingImpression(Ad ad) {
  }
}
