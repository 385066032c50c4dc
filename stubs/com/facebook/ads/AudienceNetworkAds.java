// Stand-in for the Facebook Audience Network set-up: there is nothing to initialise.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
