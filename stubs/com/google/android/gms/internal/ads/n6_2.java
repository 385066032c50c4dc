// Stand-in for the AdMob SDK's loaded interstitial: never handed out, as every load reports no fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import adcore.ContentCallback;

public final class n6_2 {
    public final Events b = new Events();

    // Shows the ad: there is never one to show.
    public void b(Activity activity) {
    }

    public static final class Events {
        public ContentCallback e;
    }
}
