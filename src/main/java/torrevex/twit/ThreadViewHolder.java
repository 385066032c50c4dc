package torrevex.twit;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The fields are set by MessageListAdapter.onCreateViewHolder for viewType 3.
 */
public final class ThreadViewHolder extends ItemHolder {
    public TextView bodyView;
    public TextView nameView;
    public TextView timeView;

    public ThreadViewHolder(View view) {
        // Built from the row view only. The adapter must assign the fields before they are bound.
        super(view);
    }
}
