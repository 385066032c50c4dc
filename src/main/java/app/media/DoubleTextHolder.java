/*
 * Row holder with two text views, which SimpleListAdapter fills with a message's time and text.
 */
package app.media;

import android.view.View;
import android.widget.TextView;

import recycler.ItemHolder;

public final class DoubleTextHolder extends ItemHolder {
    public TextView subtitleView;
    public TextView titleView;

    public DoubleTextHolder(View view) {
        super(view);
    }
}
