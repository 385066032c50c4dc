// Stand-in for an AdMob SDK internal flag: it holds one fixed value.
package com.google.android.gms.internal.ads;

public final class L7 {
    private final Object value;

    L7(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
