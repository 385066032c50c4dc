/*
 * Robolectric tests for two tabs, WaDeletedFragment and ChatFragment. Rows are written to named
 * tables with MessageListsTest.insert, and each fragment is hosted in a themed CompatActivity.
 * settle() then runs the pending loading work. The lists are read back through column() over the
 * row views, and taps go through tap() or a direct performClick.
 */
package fragments;

import static com.dalnotor.socialrecovery.v2.fb.MessageListsTest.column;
import static com.dalnotor.socialrecovery.v2.fb.MessageListsTest.insert;
import static com.dalnotor.socialrecovery.v2.fb.MessageListsTest.settle;
import static com.dalnotor.socialrecovery.v2.fb.MessageListsTest.start;
import static com.dalnotor.socialrecovery.v2.fb.MessageListsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.fb.FBActivity;
import com.dalnotor.socialrecovery.v2.wapp.WAMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import androidx.fragment.app.Fragment;

import compat.CompatActivity;

@RunWith(RobolectricTestRunner.class)
public class WaDeletedFragmentTest {
    private CompatActivity activity;

    @Before
    public void setUp() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Returns the fragment it was given, so the caller keeps its own type and can read fields such
     * as recyclerView.
     */
    private <T extends Fragment> T show(T fragment) {
        ActivityController<CompatActivity> controller = Robolectric.buildActivity(CompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Without settling, the list would still be loading when the test reads it.
        settle();
        return fragment;
    }

    @Test
    public void chatHistoryListsUsersLatestFirstAndTapShowsThatUsersDeletedMessages() {
        insert("wa_del_msg", "alice", "hi", "2024-01-01 10:00", "yes");
        insert("wa_del_msg", "bob", "yo", "2024-01-02 10:00", "yes");
        insert("wa_del_msg", "alice", "later", "2024-01-03 10:00", "yes");
        insert("wa_del_msg", "bob", "kept", "2024-01-04 10:00", "no");
        // This row goes into fb_table, so the wa_del_msg list must not show erin.
        insert("fb_table", "erin", "other app", "2024-01-05 10:00", "yes");
        WaDeletedFragment tab = show(new WaDeletedFragment());

        // Each name appears once even though both users have two rows, and bob comes before alice.
        assertEquals(Arrays.asList("bob", "alice"), column(tab.recyclerView, R.id.row_name));
        assertEquals(View.GONE, tab.loadingLayout.getVisibility());

        Intent next = tap(activity, tab.recyclerView, 0);
        assertEquals(WAMsgByUserActivity.class.getName(), next.getComponent().getClassName());
        // The username extra carries the tapped row's name, bob.
        assertEquals("bob", next.getStringExtra("username"));

        WAMsgByUserActivity user = start(WAMsgByUserActivity.class, "alice");
        // Alice's two rows come back newest first: later (Jan 3) before hi (Jan 1).
        assertEquals(Arrays.asList("later", "hi"), column(user.contentView, R.id.row_body));
        assertEquals(View.GONE, user.loadingView.getVisibility());
    }

    @Test
    public void chatTabOfTheOtherModeOpensEachAppsList() {
        ChatFragment tab = show(new ChatFragment());

        tab.requireView().findViewById(R.id.fbEntry).performClick();
        assertEquals(FBActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so this check sees only the
        // second click's start.
        tab.requireView().findViewById(R.id.wbEntry).performClick();
        assertEquals(WBActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
