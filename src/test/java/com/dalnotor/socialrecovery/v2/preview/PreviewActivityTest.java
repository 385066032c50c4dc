package com.dalnotor.socialrecovery.v2.preview;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalnotor.socialrecovery.v2.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void movesThroughTheListAndStopsAtItsEnds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class);
        intent.putStringArrayListExtra("images", new ArrayList<>(Arrays.asList("/x/a.jpg", "/x/b.jpg")));
        intent.putExtra("position", 1);
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();

        activity.findViewById(R.id.button_next).performClick();
        assertEquals(1, activity.position);
        activity.findViewById(R.id.button_previous).performClick();
        activity.findViewById(R.id.button_previous).performClick();
        assertEquals(0, activity.position);
    }
}
