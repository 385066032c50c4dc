package torrevex.holder;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The fields are set by MessageListAdapter.onCreateViewHolder for viewType 2.
 */
public final class ChatViewHolder extends ItemHolder {
    public TextView bodyView;
    public TextView nameView;
    public TextView timeView;

    public ChatViewHolder(View view) {
        // Built from the row view only. The three fields stay null until the adapter assigns them.
        super(view);
    }
}
