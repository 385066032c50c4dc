/*
 * Lists stored Messenger messages and places a native ad on the screen. onCreate initializes the
 * app, wires the back button and pull-to-refresh, and starts MessageLoadTask code 0 to fill the
 * list. It then builds a native ad loader with options and a request, and loads the ad on a
 * background executor when two flags allow it; otherwise it loads the ad directly. The task is
 * kept in a field so onDestroy can cancel it.
 */
package com.dalnotor.socialrecovery.v2.fb;

import adclient.AdRequest;
import adclient.AdRequestBuilder;
import adclient.AdRequestFactory;
import adclient.AdClientSettings;

import adutil.AdLog;
import adutil.AdsExecutors;

import app.media.MessageListAdapter;

import app.callbacks.TaskCallback;

import app.data.MessageDbHelper;

import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

import net.fetch.CallbackAdapter;

import prefs.PrefsUtil;

import startup.AppInitializer;

import app.clicks.ActivityClickListener;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.M8;
import com.google.android.gms.internal.ads.Q7;
import com.google.android.gms.internal.ads.p8;

import compat.CompatActivity;

import java.util.ArrayList;

import adtasks.AdLoadTask;

import ads.AdLoaderBuilder;
import ads.NativeAdLoader;

import com.dalnotor.socialrecovery.v2.R;

public class FBActivity extends CompatActivity {
    public static final int DEFAULT_FLAG = 0;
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
        // ActivityClickListener code 2 handles the back button.
        backButton.setOnClickListener(new ActivityClickListener(this, 2));

        emptyLayout = findViewById(R.id.emptyLayout);
        loadingLayout = findViewById(R.id.loadingLayout);
        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        // Pull-to-refresh is handled by CallbackWrapper code 0.
        swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, 0));
        recyclerView = findViewById(R.id.message_recycler_view);
        // The message load starts before the ad setup, so a failure in the ad steps does not delay
        // the list.
        loadTask = new MessageLoadTask(this, 0);
        loadTask.execute();
        final LinearLayout adLayout = findViewById(R.id.adLayout);
        final AdLoaderBuilder builder = new AdLoaderBuilder(this.getApplicationContext(),
                this.getString(R.string.NATIVE));
        // Loaded native ads go to CallbackAdapter code 9, and ad events go to TaskCallback code 3.
        builder.forNativeAd(new CallbackAdapter(this, 9));
        builder.withAdListener(new TaskCallback(3));
        try {
            // If passing these options fails, the error is logged and the loader is still built,
            // just without the options.
            builder.delegate.u3(new M8(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            AdLog.error("Failed to specify native ad options", e);
        }
        final NativeAdLoader nativeAdLoader = builder.build();

        final AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        final AdRequest request = new AdRequest(requestBuilder);
        final Context adContext = nativeAdLoader.context;
        Q7.a(adContext);
        // Load the native ad off the main thread when the flags allow it
        if((Boolean) p8.c.p()) {
            final L7 flag = Q7.Aa;
            if((Boolean) AdClientSettings.settings.flags.get(flag)) {
                AdsExecutors.backgroundExecutor.execute(new AdLoadTask(nativeAdLoader, request, 12, false));
                return;
            }
        }
        try {
            // The direct load runs on this thread. A remote failure is only logged, leaving the ad
            // slot unfilled while the list still works.
            nativeAdLoader.delegate.W2(AdRequestFactory.create(adContext, request));
        } catch (RemoteException e) {
            AdLog.warn("Failed to load ad.", e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The task is cancelled after the superclass teardown, and only if it was created.
        if(loadTask != null) loadTask.cancel(true);
    }
}
