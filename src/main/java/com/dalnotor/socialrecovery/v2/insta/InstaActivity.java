/*
 * Sets up the user list the same way as the other per-app list screens, differing only in its
 * title and three numbers: back-button kind 4, refresh kind 7 and load mode 4. The app key is read
 * and the initializer run before any view is wired, and the first load starts at the end of
 * onCreate.
 */
package com.dalnotor.socialrecovery.v2.insta;

import app.media.MessageListAdapter;

import app.data.MessageDbHelper;

import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

import prefs.PrefsUtil;

import startup.AppInitializer;

import app.clicks.ActivityClickListener;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import compat.CompatActivity;

import java.util.ArrayList;

import com.dalnotor.socialrecovery.v2.R;

/**
 * Lists one row per Instagram user, latest activity first, with swipe-to-refresh and a background
 * load task.
 */
public class InstaActivity extends CompatActivity {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout loadingLayout;
    public RelativeLayout emptyLayout;
    public MessageDbHelper dbHelper;
    public MessageListAdapter listAdapter;
    public Cursor cursor;
    public MessageLoadTask loadTask;
    public ArrayList items;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger);

        final String appKey = PrefsUtil.getAppKey(this);

        AppInitializer.init(this, appKey);

        final ImageView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ActivityClickListener(this, 4));

        final TextView titleText = findViewById(R.id.titleText);
        titleText.setText(R.string.title_insta);

        // Unlike the per-user screen, which keeps one view for both states, this screen holds the
        // empty and the loading layouts as separate views.
        emptyLayout = findViewById(R.id.emptyLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // A swipe goes to CallbackWrapper kind 7, not to this class.
        swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, 7));
        recyclerView = findViewById(R.id.message_recycler_view);
        loadTask = new MessageLoadTask(this, 4);
        loadTask.execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A load still running when the screen is destroyed is cancelled, with interruption
        // allowed.
        if(loadTask != null) loadTask.cancel(true);
    }
}
