// Stand-in for the AdMob SDK's background-load flags: all off, so loads start on the calling thread.
package com.google.android.gms.internal.ads;

public final class p8 {
    public static final L7 a = new L7(Boolean.FALSE);
    public static final L7 b = new L7(Boolean.FALSE);
    public static final L7 c = new L7(Boolean.FALSE);
    public static final L7 d = new L7(Boolean.FALSE);
}
