/*
 * Each subclass only passes two numbers: the MessageLoadTask mode that loads its messages and the
 * CallbackWrapper kind that handles swipe-to-refresh. onCreate reads the app key, runs the
 * initializer, wires the back button, titles the screen with the username and starts the first
 * load. onDestroy cancels the load if it is still running.
 */
package com.dalnotor.socialrecovery.v2;

import app.media.SimpleListAdapter;

import app.data.MessageDbHelper;

import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

import prefs.PrefsUtil;

import startup.AppInitializer;

import app.clicks.ActivityClickListener;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import compat.CompatActivity;

/**
 * Lists the deleted messages of the single user named in the "username" extra: the per-user
 * screen of Instagram, Twitter, WhatsApp and WhatsApp Business, each loading with its own
 * MessageLoadTask mode and refreshing with its own CallbackWrapper kind.
 */
public abstract class MsgByUserActivity extends CompatActivity {
    /**
     * Also passed to ActivityClickListener as its kind, which that listener ignores; the back
     * button only closes the screen.
     */
    private final int mode;
    private final int refreshKind;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView contentView;
    public RelativeLayout loadingView;
    public MessageDbHelper dbHelper;
    public SimpleListAdapter adapter;
    public Cursor cursor;
    public MessageLoadTask loadTask;

    /**
     * Null until onCreate reads the extra, and it stays null when the intent has none.
     */
    public String username = null;

    protected MsgByUserActivity(int mode, int refreshKind) {
        this.mode = mode;
        this.refreshKind = refreshKind;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_user_messages);

        final String appKey = PrefsUtil.getAppKey(this);

        AppInitializer.init(this, appKey);

        final ImageView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ActivityClickListener(this, mode));

        final TextView titleText = findViewById(R.id.titleText);

        username = getIntent().getStringExtra("username");

        // An empty or missing username leaves the layout's own title text in place.
        if(!TextUtils.isEmpty(username)) {
            titleText.setText(username);
        }

        // The view with id emptyLayout is held as loadingView; this screen keeps no other state
        // view.
        loadingView = findViewById(R.id.emptyLayout);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        contentView = findViewById(R.id.message_recycler_view_user);
        swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, refreshKind));
        loadTask = new MessageLoadTask(this, mode);
        loadTask.execute();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null only if onCreate stopped before creating the task. cancel(true) also allows
        // interrupting a load that is running.
        if(loadTask != null) loadTask.cancel(true);
    }
}
