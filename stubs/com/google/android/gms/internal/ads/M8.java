// Stand-in for the AdMob SDK's native ad options: the loader ignores them, as no ad ever loads.
package com.google.android.gms.internal.ads;

public final class M8 {
    public M8(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
