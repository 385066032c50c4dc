/*
 * Routes ad display events to a screen chosen by an integer kind fixed at construction. The kind
 * decides how target is cast: 0 a SplashAdCallback, 1 a TermsActivity, 2 a HelpPageCallback, and 3
 * a mediation listener. A failed show and a dismissal each move the splash, terms or help screen
 * on. A shown ad only forwards a remote call for kind 3, and a dismissal for any kind other than 0
 * to 2 does the same.
 */
package app.callbacks;

import adcore.ContentCallback;
import adutil.AdLog;
import checks.AdChecks;

import android.os.RemoteException;

import com.dalnotor.socialrecovery.v2.Help.Help;
import com.dalnotor.socialrecovery.v2.SplashActivity;
import com.dalnotor.socialrecovery.v2.TermsActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Za;
import com.google.android.gms.internal.ads.ur;

import mediation.InterstitialMediationListener;
import pages.HelpPageCallback;

public final class AdCallbackDispatcher extends ContentCallback {
  /**
   * Selects the branch in every callback, so target's runtime type must match it or the cast
   * throws ClassCastException.
   */
  public final int kind;
  public final Object target;

  /**
   * Fixes kind at 3, so target is the listener and it is later cast to ur.
   */
  public AdCallbackDispatcher(AbstractAdViewAdapter abstractAdViewAdapter, InterstitialMediationListener listener) {
    kind = 3;
    target = listener;
  }

  @Override
  public void onAdShowFailed() {
    switch (kind) {
      case 0:
        SplashActivity.onAdUnavailable(((SplashAdCallback) target).activity);
        return;
      case 1:
        TermsActivity.backAfterAdFailed((TermsActivity) target);
        return;
      case 2:
        HelpPageCallback callback = (HelpPageCallback) target;
        // Moves the help pager one page on, for example from page 2 to page 3, so a failed ad does
        // not hold the reader back.
        int currentItem = ((Help) callback.owner).viewPager.getCurrentItem() + 1;
        ((Help) callback.owner).viewPager.setCurrentItem(currentItem);
        return;
      default:
        return;
    }
  }

  @Override
  public void onAdShown() {
    switch (kind) {
      case 3:
        ur listener = (ur) target;
        // The main-thread check runs before the remote call. A RemoteException from p() is only
        // logged, so it does not reach the ad SDK.
        AdChecks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
          ((Za) listener.r).p();
          return;
        } catch (RemoteException e) {
          AdLog.warn("#007 Could not call remote method.", e);
          return;
        }
      default:
        return;
    }
  }

  public AdCallbackDispatcher(Object obj, int i) {
    kind = i;
    target = obj;
  }

  @Override
  public void onAdDismissed() {
    Object obj = target;
    switch (kind) {
      case 0:
        SplashActivity activity = ((SplashAdCallback) obj).activity;
        activity.openNextScreen();
        return;
      case 1:
        TermsActivity.backAfterAdDismissed((TermsActivity) obj);
        return;
      case 2:
        HelpPageCallback callback = (HelpPageCallback) obj;
        int currentItem = ((Help) callback.owner).viewPager.getCurrentItem() + 1;
        ((Help) callback.owner).viewPager.setCurrentItem(currentItem);
        return;
      default:
        // Every kind other than 0, 1 and 2 lands here, so target must be a ur. c() is the remote
        // call made on close, and its RemoteException is only logged.
        ur listener = (ur) obj;
        AdChecks.requireMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
          ((Za) listener.r).c();
          return;
        } catch (RemoteException e) {
          AdLog.warn("#007 Could not call remote method.", e);
          return;
        }
    }
  }
}
