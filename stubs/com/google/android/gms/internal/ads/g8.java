// Stand-in for the AdMob SDK's search-ad host flag: empty.
package com.google.android.gms.internal.ads;

public final class g8 {
    public static final L7 d = new L7("");
}
