/*
 * Lists deleted messages as two-line rows, with each message's time as the title and its text as
 * the subtitle, and no click handling. The items list must be set before the list is counted or
 * bound.
 */
package app.media;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torrevex.model.DeletedMessage;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class SimpleListAdapter extends ItemAdapter {
    public List items;

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        DoubleTextHolder doubleTextHolder = (DoubleTextHolder) holder;
        // Elements are cast to DeletedMessage, and the username is not shown in these rows.
        DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
        // Empty or null values become an empty string, so a reused row is always overwritten.
        doubleTextHolder.titleView.setText(!TextUtils.isEmpty(deletedMessage.time) ? deletedMessage.time : "");
        String text = deletedMessage.text;
        doubleTextHolder.subtitleView.setText(!TextUtils.isEmpty(text) ? text : "");
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558541, viewGroup, false);
        DoubleTextHolder doubleTextHolder = new DoubleTextHolder(viewInflate);
        // The subtitle uses the same view ID that MessageListAdapter binds as the body view.
        doubleTextHolder.titleView = (TextView) viewInflate.findViewById(2131362422);
        doubleTextHolder.subtitleView = (TextView) viewInflate.findViewById(2131362423);
        return doubleTextHolder;
    }
}
