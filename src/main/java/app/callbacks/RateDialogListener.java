/*
 * On a click, calls a() on the banner, closes the rating dialog, opens the app's store listing
 * through a VIEW intent and finishes the main activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalnotor.socialrecovery.v2.MainActivity;
import com.google.android.gms.ads.AdView;

public final class RateDialogListener implements View.OnClickListener {
  public final MainActivity activity;
  public final AdView adView;
  public final Dialog dialog;

  public RateDialogListener(MainActivity activity, AdView adView, Dialog dialog) {
    this.activity = activity;
    this.adView = adView;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    adView.a();
    dialog.dismiss();
    // If no installed app handles the VIEW intent, startActivity throws ActivityNotFoundException
    // before finish runs.
    activity.startActivity(
        new Intent("android.intent.action.VIEW",
            Uri.parse("https://play.google.com/store/apps/details?id=com.dalnotor.socialrecovery.v2")));
    activity.finish();
  }
}
