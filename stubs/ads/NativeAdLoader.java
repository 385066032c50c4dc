// Stand-in for the AdMob SDK's native ad loader.
package ads;

import android.content.Context;

public final class NativeAdLoader {
    public final Context context;
    public final AdLoaderDelegate delegate;

    NativeAdLoader(Context context, AdLoaderDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
    }
}
