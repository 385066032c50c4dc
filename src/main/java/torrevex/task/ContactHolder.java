package torrevex.task;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * The fields are set by MessageListAdapter.onCreateViewHolder for viewType 1.
 */
public final class ContactHolder extends ItemHolder {
    public TextView bodyView;
    public TextView nameView;
    public TextView timeView;

    public ContactHolder(View view) {
        // Built from the row view only. The text fields stay null until the adapter fills them.
        super(view);
    }
}
