// Stand-in for the Facebook Audience Network load error: what every load reports.
package com.facebook.ads;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
