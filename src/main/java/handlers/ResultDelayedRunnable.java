package handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.SimpleListAdapter;

import com.dalnotor.socialrecovery.v2.fb.FBMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.insta.InstaMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.twit.TwitMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wapp.WAMsgByUserActivity;
import com.dalnotor.socialrecovery.v2.wb.WBMsgByUserActivity;

import java.util.List;

import torrevex.model.DeletedMessage;
import torrevex.task.MessageLoadTask;

/**
 * Hands a per-user load's list to its screen: kind 4 FBMsgByUserActivity, 6 InstaMsgByUserActivity,
 * 8 TwitMsgByUserActivity, 9 WAMsgByUserActivity, 10 WBMsgByUserActivity.
 */
public final class ResultDelayedRunnable implements Runnable {
    public final int kind;
    public final MessageLoadTask task;
    public final List<DeletedMessage> list;

    public ResultDelayedRunnable(int kind, MessageLoadTask task, List<DeletedMessage> list) {
        this.kind = kind;
        this.task = task;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 4: {
                FBMsgByUserActivity screen = (FBMsgByUserActivity) this.task.target;
                screen.adapter = showList(screen.adapter, screen.messageList, screen.emptyLayout, screen.swipeRefresh);
                return;
            }
            case 6: {
                InstaMsgByUserActivity screen = (InstaMsgByUserActivity) this.task.target;
                screen.adapter = showList(screen.adapter, screen.contentView, screen.loadingView, screen.swipeRefresh);
                return;
            }
            case 8: {
                TwitMsgByUserActivity screen = (TwitMsgByUserActivity) this.task.target;
                screen.adapter = showList(screen.adapter, screen.contentView, screen.loadingView, screen.swipeRefresh);
                return;
            }
            case 9: {
                WAMsgByUserActivity screen = (WAMsgByUserActivity) this.task.target;
                screen.adapter = showList(screen.adapter, screen.contentView, screen.loadingView, screen.swipeRefresh);
                return;
            }
            case 10: {
                WBMsgByUserActivity screen = (WBMsgByUserActivity) this.task.target;
                screen.adapter = showList(screen.adapter, screen.contentView, screen.loadingView, screen.swipeRefresh);
                return;
            }
        }
    }

    /**
     * The adapter is created and attached once; later loads only replace its items. The loading
     * view stays up, as the empty state, when the list has no rows.
     */
    private SimpleListAdapter showList(SimpleListAdapter adapter, RecyclerView listView, View loadingView, SwipeRefreshLayout swipeRefresh) {
        if (adapter == null) adapter = new SimpleListAdapter();
        adapter.items = this.list;
        if (listView.getAdapter() == null) listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        boolean empty = this.list.isEmpty();
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        return adapter;
    }
}
