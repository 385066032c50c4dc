// Stand-in for the AdMob SDK's request serialiser: the request goes to the loader as it is.
package adclient;

import android.content.Context;

public final class AdRequestFactory {
    public static AdRequest create(Context context, AdRequest request) {
        return request;
    }
}
