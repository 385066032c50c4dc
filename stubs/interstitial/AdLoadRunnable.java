// Stand-in for the AdMob SDK's background interstitial load: it loads the same way (no fill).
package interstitial;

import android.content.Context;

import ads.AdRequestWrapper;

public final class AdLoadRunnable implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final AdRequestWrapper request;
    private final LoadCallback callback;

    public AdLoadRunnable(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback, int kind) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        AdsHelper.load(context, adUnitId, request, callback);
    }
}
