package torrevex.wb;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The fields are set by MessageListAdapter.onCreateViewHolder for viewType 4 (and above).
 */
public final class FeedViewHolder extends ItemHolder {
    public TextView bodyView;
    public TextView nameView;
    public TextView timeView;

    public FeedViewHolder(View view) {
        // Built from the row view only. bodyView, nameView and timeView are null until set.
        super(view);
    }
}
