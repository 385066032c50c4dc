// Stand-in for the AdMob SDK's signal failure.
package com.google.android.gms.internal.ads;

public final class a5_2 extends Exception {
}
