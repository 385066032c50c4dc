// Stand-in for the OneSignal push SDK's application service: there is nothing to wake.
package com.onesignal.core.internal.application.impl;

import com.onesignal.common.threading.b_2;

public final class a_2 {
    public static void b(b_2 monitor) {
    }
}
