// Stand-in for the OneSignal push SDK's wait monitor.
package com.onesignal.common.threading;

public final class b_2 {
}
