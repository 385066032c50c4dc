// Stand-in for the AdMob SDK's mediation adapter factory: there are no adapters.
package com.google.android.gms.internal.ads;

public final class Sa {
}
