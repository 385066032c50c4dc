// Stand-in for the AdMob SDK's mediation interstitial listener.
package com.google.android.gms.internal.ads;

import mediation.InterstitialMediationListener;

public final class ur implements InterstitialMediationListener {
    public Za r;
}
