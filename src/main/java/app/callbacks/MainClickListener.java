/*
 * Handles clicks on the main screen, chosen by mode. Mode 0 is the menu button, which opens the
 * menu and shows an interstitial on every third press. Modes 1, 2 and 3 save the language "en",
 * "hi" or "ar", close the dialog and relaunch the activity.
 */
package app.callbacks;

import android.view.View;

import com.dalnotor.socialrecovery.v2.MainActivity;

import interstitial.AdsHelper;
import prefs.PrefsUtil;

public final class MainClickListener implements View.OnClickListener {
  public final int mode;
  public final MainActivity activity;

  public MainClickListener(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    MainActivity activity = this.activity;
    switch (this.mode) {
      case 0:
        // clickCount gates ads. Presses at counts 0 and 1 open the menu and add one; the press at
        // count 2 resets it to 0 and tries an ad. For example, presses one and two only open the
        // menu, and press three shows an ad.
        if (activity.clickCount == 2) {
          activity.clickCount = 0;
          AdsHelper mInterstitialAd = activity.adMobInterstitial;
          // AdMob comes before Facebook. After an AdMob ad the menu opens and a new AdMob ad is
          // requested. The Facebook path leaves the menu to AdEventListener mode 0, which opens it
          // when the ad is dismissed.
          if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            activity.menuLayout.setProgress(1.0f, true);
            activity.loadInterstitial();
            return;
          } else if (activity.facebookInterstitial != null && activity.facebookInterstitial.isAdLoaded()) {
            activity.facebookInterstitial.show();
            return;
          }
          // With no ad ready the counter is still reset, and the menu opens as on any press.
          activity.menuLayout.setProgress(1.0f, true);
          return;
        }
        activity.menuLayout.setProgress(1.0f, true);
        activity.clickCount++;
        return;
      case 1: {
        // apply() saves in the background. The activity then finishes and starts again with its
        // own intent, so the screen is rebuilt after the choice.
        PrefsUtil.getPrefs(activity).edit().putString("language", "en").apply();
        activity.dialog.dismiss();
        activity.finish();
        activity.startActivity(activity.getIntent());
        return;
      }
      case 2: {
        PrefsUtil.getPrefs(activity).edit().putString("language", "hi").apply();
        activity.dialog.dismiss();
        activity.finish();
        activity.startActivity(activity.getIntent());
        return;
      }
      default: {
        PrefsUtil.getPrefs(activity).edit().putString("language", "ar").apply();
        activity.dialog.dismiss();
        activity.finish();
        activity.startActivity(activity.getIntent());
        return;
      }
    }
  }
}
