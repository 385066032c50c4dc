// Stand-in for the AdMob banner view: an empty frame, as every banner load gets no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.AdRequestWrapper;

public final class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads a banner: no fill, so the view stays empty.
    public void b(AdRequestWrapper request) {
    }

    // Destroys the banner: there is none.
    public void a() {
    }
}
