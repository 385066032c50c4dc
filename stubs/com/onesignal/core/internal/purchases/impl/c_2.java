// Stand-in for the OneSignal push SDK's purchase tracker: there are no purchases to track.
package com.onesignal.core.internal.purchases.impl;

public final class c_2 {
    public static void a(c_2 store) {
    }
}
