/*
 * Holds the four image views of one media row. MediaAdapter looks these up once when the row is
 * created and reuses them on every bind.
 */
package app.media;

import android.view.View;
import android.widget.ImageView;

import recycler.ItemHolder;

public final class MediaViewHolder extends ItemHolder {
    public ImageView deleteButton;
    public ImageView shareButton;
    public ImageView thumbnail;
    public ImageView videoIcon;

    public MediaViewHolder(View view) {
        super(view);
    }
}
