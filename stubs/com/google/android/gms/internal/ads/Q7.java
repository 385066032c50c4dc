// Stand-in for the AdMob SDK's flag set: the thread flags are off, and a(context) has nothing to set up.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Q7 {
    public static final L7 Aa = new L7(Boolean.FALSE);
    public static final L7 za = new L7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
