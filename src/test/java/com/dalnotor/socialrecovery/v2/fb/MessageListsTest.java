package com.dalnotor.socialrecovery.v2.fb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.MessageDbHelper;

import com.dalnotor.socialrecovery.v2.R;
import com.dalnotor.socialrecovery.v2.insta.InstaActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBActivity;
import com.dalnotor.socialrecovery.v2.wb.WBMsgByUserActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MessageListsTest {

    @Before
    public void setUp() {
        // MessageLoadTask's background work runs inside execute(); its result and the 1000 ms
        // hand-off to the delayed runnables go through the paused main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static void insert(String table, String user, String message, String createdAt, String deleted) {
        ContentValues row = new ContentValues();
        row.put("username", user);
        row.put("message", message);
        row.put("created_at", createdAt);
        row.put("is_deleted", deleted);
        new MessageDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(table, null, row);
    }

    public static <T extends Activity> T start(Class<T> screen, String username) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (username != null) intent.putExtra("username", username);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the task's result, then the 1000 ms hand-off that shows it. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    /** The text of the given view in every row, top to bottom, after laying the list out. */
    public static List<String> column(RecyclerView list, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /** Taps the row and returns the screen it asked to open, with its "username" extra. */
    public static Intent tap(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listShowsOneRowPerUserLatestFirstAndTapShowsThatUsersDeletedMessagesNewestFirst() {
        insert("fb_table", "alice", "hi", "2024-01-01 10:00", "yes");
        insert("fb_table", "bob", "yo", "2024-01-02 10:00", "yes");
        insert("fb_table", "alice", "later", "2024-01-03 10:00", "yes");
        insert("fb_table", "alice", "kept", "2024-01-04 10:00", "no");
        FBActivity list = start(FBActivity.class, null);

        assertEquals(Arrays.asList("alice", "bob"), column(list.recyclerView, R.id.row_name));
        assertEquals(View.GONE, list.loadingLayout.getVisibility());

        Intent next = tap(list, list.recyclerView, 1);
        assertEquals(FBMsgByUserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bob", next.getStringExtra("username"));

        FBMsgByUserActivity user = start(FBMsgByUserActivity.class, "alice");
        assertEquals(Arrays.asList("later", "hi"), column(user.contentView, R.id.row_body));
        assertEquals(Arrays.asList("2024-01-03 10:00", "2024-01-01 10:00"), column(user.contentView, R.id.row_title));
        assertEquals("alice", user.titleText.getText().toString());
        assertEquals(View.GONE, user.loadingView.getVisibility());
    }

    @Test
    public void emptyTableAndUserWithoutDeletedMessagesShowTheEmptyState() {
        FBActivity list = start(FBActivity.class, null);
        assertEquals(View.GONE, list.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, list.loadingLayout.getVisibility());
        assertEquals("No deleted messages yet", ((TextView) list.loadingLayout.getChildAt(0)).getText().toString());

        insert("fb_table", "carol", "kept", "2024-01-01 10:00", "no");
        FBMsgByUserActivity user = start(FBMsgByUserActivity.class, "carol");
        assertEquals(View.GONE, user.contentView.getVisibility());
        assertEquals(View.VISIBLE, user.loadingView.getVisibility());
    }

    @Test
    public void swipeToRefreshShowsARowInsertedAfterTheFirstLoad() {
        insert("fb_table", "alice", "hi", "2024-01-01 10:00", "yes");
        FBActivity list = start(FBActivity.class, null);
        FBMsgByUserActivity user = start(FBMsgByUserActivity.class, "alice");
        insert("fb_table", "dave", "new", "2024-02-01 10:00", "yes");
        insert("fb_table", "alice", "again", "2024-02-02 10:00", "yes");

        refresh(list.swipeRefresh);
        refresh(user.swipeRefresh);

        assertEquals(Arrays.asList("alice", "dave"), column(list.recyclerView, R.id.row_name));
        assertEquals(Arrays.asList("again", "hi"), column(user.contentView, R.id.row_body));
        assertEquals(false, list.swipeRefresh.isRefreshing());
        assertEquals(false, user.swipeRefresh.isRefreshing());
    }

    // What a pull-down does: the spinner shows and the layout's listener is told.
    public static void refresh(SwipeRefreshLayout swipeRefresh) {
        swipeRefresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipeRefresh, "mListener").onRefresh();
        settle();
    }

    @Test
    public void eachOtherAppShowsItsOwnTable() {
        Object[][] apps = {
                {"insta_table", InstaActivity.class, InstaMsgByUserActivity.class},
                {"twit_table", TwitActivity.class, TwitMsgByUserActivity.class},
                {"wb_del_msg", WBActivity.class, WBMsgByUserActivity.class}};
        for (Object[] app : apps) {
            insert((String) app[0], "user_" + app[0], "text_" + app[0], "2024-01-01 10:00", "yes");
        }
        for (Object[] app : apps) {
            Activity list = start((Class<? extends Activity>) app[1], null);
            RecyclerView rows = list.findViewById(R.id.message_recycler_view);
            assertEquals(Arrays.asList("user_" + app[0]), column(rows, R.id.row_name));

            Intent next = tap(list, rows, 0);
            assertEquals(((Class<?>) app[2]).getName(), next.getComponent().getClassName());
            Activity user = start((Class<? extends Activity>) app[2], next.getStringExtra("username"));
            RecyclerView messages = user.findViewById(R.id.message_recycler_view_user);
            assertEquals(Arrays.asList("text_" + app[0]), column(messages, R.id.row_body));

            user.findViewById(R.id.backButton).performClick();
            assertEquals(true, user.isFinishing());
        }
    }
}
