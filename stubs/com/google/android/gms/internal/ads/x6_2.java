// Stand-in for the AdMob SDK's interstitial load: a() reports no fill to the callback later, on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.LoadError;
import ads.AdConfig;
import interstitial.LoadCallback;

public final class x6_2 {
    private final LoadCallback callback;

    public x6_2(Context context, String adUnitId, AdConfig request, int format, LoadCallback callback) {
        this.callback = callback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadError("No fill")));
    }
}
