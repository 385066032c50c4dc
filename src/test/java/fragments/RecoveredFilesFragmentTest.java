/*
 * Robolectric tests for RecoveredFilesFragment, which lists the files of a Download/MessageRecover
 * folder on external storage. Each test creates empty files in that folder and usually grants the
 * media read permissions. It then hosts the fragment in a themed CompatActivity and reads the
 * fragment's items, recyclerView and loadingLayout fields. Actions are clicks on row views or
 * dialog buttons, and results are checked through the next intent the activity started. The files
 * and the permission must be in place before show(), because the listing is done while the
 * fragment starts.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.intro.IntroActivity;
import com.dalnotor.socialrecovery.v2.preview.PreviewActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import compat.CompatActivity;

@RunWith(RobolectricTestRunner.class)
public class RecoveredFilesFragmentTest {
    private File folder;
    /**
     * Kept so the last test can drive the same activity through pause, stop, restart and resume.
     */
    private ActivityController<CompatActivity> controller;
    private CompatActivity activity;
    private RecoveredFilesFragment fragment;

    @Before
    public void setUp() {
        // mkdirs returns false when the folder already exists, so its result is not checked; a
        // missing folder would make createNewFile in show() fail instead.
        folder = new File(Environment.getExternalStorageDirectory(), "Download/MessageRecover");
        folder.mkdirs();
        // MessageLoadTask's background work runs inside execute(); its result and the 1000 ms
        // hand-off to DelayedRunnable kind 8 go through the paused main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Tests that skip this call take the fragment's no-permission path, which starts
     * IntroActivity.
     */
    private void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * Each name must not exist yet, or createNewFile returns false and the assertTrue fails.
     */
    private void show(String... names) throws Exception {
        for (String name : names) {
            assertTrue(new File(folder, name).createNewFile());
        }
        controller = Robolectric.buildActivity(CompatActivity.class);
        // The theme is set before setup() runs onCreate, so the AppCompat views inflate under
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        fragment = new RecoveredFilesFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the looper is
        // idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The full 1000 ms lets the delayed hand-off run, so items and the adapter are filled
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Robolectric does not lay views out by itself, and a RecyclerView creates no view holders
        // until layout, so row() would find nothing without this.
        fragment.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fragment.recyclerView.layout(0, 0, 1080, 1920);
    }

    private View row(int position) {
        // Returns null for a position that is not laid out, such as one below the 1920 px height,
        // which makes this line throw.
        return fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private void clickThen(int position, int viewId, int dialogButton) {
        row(position).findViewById(viewId).performClick();
        // The cast fails if the click opened anything other than an AppCompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(dialogButton).performClick();
        // Idling lets the work started by the button click finish before the caller asserts on
        // files and rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheFolderByNameAndMarksOnlyTheVideo() throws Exception {
        grantStorage();
        show("b.jpg", "c.png", "a.mp4");

        // The files are created as b, c, a, yet the expected list of absolute paths is a.mp4,
        // b.jpg, c.png, so the order comes from the names and not from creation order.
        assertEquals(Arrays.asList(new File(folder, "a.mp4").getAbsolutePath(),
                new File(folder, "b.jpg").getAbsolutePath(), new File(folder, "c.png").getAbsolutePath()),
                fragment.items);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
        assertEquals(View.GONE, fragment.loadingLayout.getVisibility());
        assertEquals(3, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.video_icon).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.video_icon).getVisibility());
        // With the permission granted, no IntroActivity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapOpensPreviewWithTheListAndPosition() throws Exception {
        grantStorage();
        show("a.jpg", "b.jpg");

        row(1).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(new ArrayList<>(fragment.items), intent.getStringArrayListExtra("images"));
        // The default of -1 tells a missing extra apart from position 0.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void sharesAnImageThroughAChooserAndAnUnknownFileNotAtAll() throws Exception {
        grantStorage();
        show("a.jpg", "b.xyz");

        row(0).findViewById(R.id.share_button).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file goes out as a content URI from the app's provider, not as a file path.
        assertEquals("content", uri.getScheme());
        assertEquals("com.dalnotor.socialrecovery.v2.provider", uri.getAuthority());

        row(1).findViewById(R.id.share_button).performClick();
        // A file with the unknown .xyz extension starts no intent at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deleteYesRemovesFileAndRowNoKeepsBoth() throws Exception {
        grantStorage();
        show("a.jpg", "b.jpg");
        File first = new File(folder, "a.jpg");

        clickThen(0, R.id.delete_button, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(first.exists());
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());

        // Row 0 is still a.jpg here, because the negative button left both the file and the list
        // unchanged.
        clickThen(0, R.id.delete_button, DialogInterface.BUTTON_POSITIVE);
        assertFalse(first.exists());
        assertEquals(Arrays.asList(new File(folder, "b.jpg").getAbsolutePath()), fragment.items);
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void deletingAFileAlreadyGoneKeepsItsRow() throws Exception {
        grantStorage();
        show("a.jpg", "b.jpg");
        // The file is removed behind the fragment's back, so the confirmed delete cannot remove
        // it.
        assertTrue(new File(folder, "a.jpg").delete());

        clickThen(0, R.id.delete_button, DialogInterface.BUTTON_POSITIVE);

        // When the file is already gone, confirming the delete leaves the row in the list.
        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void emptyFolderWithoutPermissionOpensIntroAndShowsTheFilesOnReturn() throws Exception {
        show();

        assertEquals(IntroActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, fragment.loadingLayout.getVisibility());
        // Only the single IntroActivity start was queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The permission is allowed in the intro, and files were added while the screen was away.
        grantStorage();
        assertTrue(new File(folder, "a.jpg").createNewFile());
        // The fragment lists the folder again during this lifecycle cycle, now with the permission
        // granted.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(new File(folder, "a.jpg").getAbsolutePath()), fragment.items);
        assertEquals(View.VISIBLE, fragment.recyclerView.getVisibility());
    }
}
