/*
 * Shows the messages of one user, whose name comes from the "username" intent extra. onCreate
 * initializes the app, loads a fixed avatar with Glide, wires the back button
 * (ActivityClickListener code 3) and pull-to-refresh (CallbackWrapper code 2), and starts
 * MessageLoadTask code 1. The task is kept in a field and cancelled in onDestroy.
 */
package com.dalnotor.socialrecovery.v2.fb;

import app.media.SimpleListAdapter;

import app.data.MessageDbHelper;

import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

import prefs.PrefsUtil;

import startup.AppInitializer;

import app.clicks.ActivityClickListener;

import androidx.core.content.ContextCompat;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import compat.CompatActivity;

import com.dalnotor.socialrecovery.v2.R;

public class FBMsgByUserActivity extends CompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView contentView;
    public ImageView avatarView;
    public TextView titleText;
    public RelativeLayout loadingView;
    public MessageDbHelper dbHelper;
    public SimpleListAdapter adapter;
    public Cursor cursor;
    public MessageLoadTask loadTask;

    public String username = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger_user_messages);

        final String appKey = PrefsUtil.getAppKey(this);

        AppInitializer.init(this, appKey);

        avatarView = findViewById(R.id.authorAvatar);
        // The avatar is a bundled drawable, so it is the same for every user.
        com.bumptech.glide.Glide.with(this)
                .load(ContextCompat.getDrawable(this, R.drawable.ic_author_32px))
                .into(avatarView);

        final ImageView backButton = findViewById(R.id.backButton);
        backButton.setOnClickListener(new ActivityClickListener(FBMsgByUserActivity.this, 3));

        titleText = findViewById(R.id.titleText);

        // The launching intent must carry extras; getExtras returns null otherwise, and the next
        // line would then throw.
        final Bundle extras = getIntent().getExtras();

        username = extras.getString("username", null);

        // TextUtils.isEmpty covers both null and "", so a missing name leaves the title text from
        // the layout unchanged.
        if(!TextUtils.isEmpty(username)) {
            titleText.setText(username);
        }

        loadingView = findViewById(R.id.emptyLayout);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        contentView = findViewById(R.id.message_recycler_view_user);
        swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, 2));
        // Code 1 selects a different task mode from the list screen, which uses code 0.
        loadTask = new MessageLoadTask(this, 1);
        loadTask.execute();

        final LinearLayout adView = findViewById(R.id.adLayout);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling stops a load that is still running from touching the activity after it is
        // destroyed.
        if(loadTask != null) loadTask.cancel(true);
    }
}
