// Stand-in for the AdMob SDK's search-ad signals: there are none, so the URL stays as built.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public final class Z4_2 {
    public final Signals b = new Signals();

    public static Uri d(Uri uri, String signals) {
        return uri;
    }

    public static final class Signals {
        public String c(Context context) throws a5_2 {
            return "";
        }
    }
}
