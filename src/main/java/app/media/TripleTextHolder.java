/*
 * Holds the name, time and body views of a view-type-0 row in MessageListAdapter, set once when
 * the row is created.
 */
package app.media;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class TripleTextHolder extends ItemHolder {
    public TextView bodyView;
    public TextView nameView;
    public TextView timeView;

    public TripleTextHolder(View view) {
        super(view);
    }
}
