package com.dalnotor.socialrecovery.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terms and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @Test
    public void termsLoadOnceTheAdLoadFailsAndBackLeaves() {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).create().get();
        // The overlay covers the page until the interstitial load ends.
        assertEquals(View.VISIBLE, activity.loadingLayout.getVisibility());
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.TERMS), shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
        assertNull(activity.adMobInterstitial);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLoadsWithJavaScript() {
        PolicyActivity activity = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        WebView policy = activity.findViewById(R.id.policy);

        assertTrue(policy.getSettings().getJavaScriptEnabled());
        assertEquals(activity.getString(R.string.privacy), shadowOf(policy).getLastLoadedUrl());
    }
}
