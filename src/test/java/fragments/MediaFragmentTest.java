package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.preview.VideoPreviewActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import compat.CompatActivity;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest {

    @Test
    public void videoOpensThePlayerWithItsPathAndImageDoesNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Download/MessageRecover");
        folder.mkdirs();
        assertTrue(new File(folder, "a.jpg").createNewFile());
        assertTrue(new File(folder, "b.mp4").createNewFile());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ActivityController<CompatActivity> controller = Robolectric.buildActivity(CompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        CompatActivity activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MediaFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new File(folder, "b.mp4").getAbsolutePath(), intent.getStringExtra("videoPath"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
