package handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.media.SimpleListAdapter;

import com.dalnotor.socialrecovery.v2.MsgByUserActivity;
import com.dalnotor.socialrecovery.v2.fb.FBMsgByUserActivity;

import java.util.List;

import torrevex.model.DeletedMessage;
import torrevex.task.MessageLoadTask;

/**
 * Hands a per-user load's list to its screen: kind 4 FBMsgByUserActivity; 6, 8, 9 and 10 the
 * Instagram, Twitter, WhatsApp and WhatsApp Business MsgByUserActivity screens.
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
        // Every kind except 4 takes the MsgByUserActivity cast, including a kind not listed above.
        switch (this.kind) {
            case 4: {
                FBMsgByUserActivity screen = (FBMsgByUserActivity) this.task.target;
                // The adapter is stored back on the screen so the next load reuses it instead of
                // building another.
                screen.adapter = showList(screen.adapter, screen.contentView, screen.loadingView, screen.swipeRefresh);
                return;
            }
            default: {
                MsgByUserActivity screen = (MsgByUserActivity) this.task.target;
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
        // The list is assigned, not copied. Later changes to it show only after another notify.
        adapter.items = this.list;
        // Set only when the list has no adapter, so a reload keeps the same adapter attached.
        if (listView.getAdapter() == null) listView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // On an empty list the loading view stays up as the empty state, and the list is hidden.
        boolean empty = this.list.isEmpty();
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Only a pull-to-refresh has a spinner running; the first load has none to stop.
        if (swipeRefresh.isRefreshing()) swipeRefresh.setRefreshing(false);
        return adapter;
    }
}
