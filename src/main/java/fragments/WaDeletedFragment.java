package fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.MessageDbHelper;
import app.media.MessageListAdapter;

import com.dalnotor.socialrecovery.v2.R;

import java.util.ArrayList;

import torrevex.task.CallbackWrapper;
import torrevex.task.MessageLoadTask;

/**
 * The chat history tab: one row per WhatsApp user, latest activity first; a tap opens that user's
 * deleted messages.
 */
public class WaDeletedFragment extends Fragment {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_wa_deleted, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        loadingLayout = view.findViewById(R.id.loadingLayout);
        swipeRefresh = view.findViewById(R.id.swipe_refresh_layout);
        // Kind 3 is the refresh kind that starts a new mode-2 load for this tab.
        swipeRefresh.setOnRefreshListener(new CallbackWrapper(this, 3));
        recyclerView = view.findViewById(R.id.message_recycler_view);
        // Mode 2 loads this tab. The task is kept in a field so a refresh can replace it and
        // onDestroy can cancel it.
        loadTask = new MessageLoadTask(this, 2);
        loadTask.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever task is current, which may be one a refresh started. It is null if
        // onViewCreated never ran.
        if (loadTask != null) loadTask.cancel(true);
    }
}
