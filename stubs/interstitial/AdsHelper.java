// Stand-in for the AdMob SDK's interstitial: each load reports no fill later, on the main thread; none is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adcore.ContentCallback;
import adcore.LoadError;
import ads.AdRequestWrapper;

public final class AdsHelper {
    public static void load(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFailed(new LoadError("No fill")));
    }

    public void show(Activity activity) {
    }

    public void setCallback(ContentCallback callback) {
    }
}
