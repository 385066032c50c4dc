// Stand-in for the AdMob SDK's native ad loader builder.
package ads;

import android.content.Context;

import adcore.AdEventCallback;

public final class AdLoaderBuilder {
    public final AdLoaderDelegate delegate = new AdLoaderDelegate();
    private final Context context;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
    }

    // The native ad listener is never called: no ad ever loads.
    public void forNativeAd(Object listener) {
    }

    public void withAdListener(AdEventCallback listener) {
        delegate.listener = listener;
    }

    public NativeAdLoader build() {
        return new NativeAdLoader(context, delegate);
    }
}
