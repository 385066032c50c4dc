package com.dalnotor.socialrecovery.v2.Help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dalnotor.socialrecovery.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void nextButtonMovesOnAndSwipesDoNot() {
        Help help = Robolectric.buildActivity(Help.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(help.adMobInterstitial);
        assertEquals(0, help.viewPager.getCurrentItem());

        // A right-to-left drag across most of the pager would turn the page on a plain ViewPager.
        int width = help.viewPager.getWidth();
        long t = SystemClock.uptimeMillis();
        drag(help, t, MotionEvent.ACTION_DOWN, width - 10);
        for (int i = 1; i <= 10; i++) {
            drag(help, t + i * 10, MotionEvent.ACTION_MOVE, width - 10 - i * (width - 20) / 10);
        }
        drag(help, t + 120, MotionEvent.ACTION_UP, 10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, help.viewPager.getCurrentItem());

        // No interstitial loaded: the next button moves on at once.
        nextButton(help, 0).performClick();
        assertEquals(1, help.viewPager.getCurrentItem());

        // The last page's button leaves the pager where it is.
        shadowOf(Looper.getMainLooper()).idle();
        nextButton(help, 1).performClick();
        assertEquals(1, help.viewPager.getCurrentItem());
    }

    private static void drag(Help help, long time, int action, int x) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 200, 0);
        help.viewPager.dispatchTouchEvent(event);
        event.recycle();
    }

    private static View nextButton(Help help, int position) {
        for (int i = 0; i < help.viewPager.getChildCount(); i++) {
            View page = help.viewPager.getChildAt(i);
            if (page.getLeft() == position * help.viewPager.getWidth()) {
                return page.findViewById(R.id.next);
            }
        }
        throw new AssertionError("page " + position + " is not laid out");
    }
}
