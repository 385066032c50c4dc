/*
 * One adapter serves five lists of deleted messages, selected by the viewType fixed at
 * construction. The values 0, 1, 2, 3 and any other each create a different holder class but fill
 * it the same way. Each row shows the message's username, time and text in three text views, with
 * a MessageClickListener whose kind matches the view type. The items list must be assigned before
 * use. MessageClickListener later casts host to a CallbackWrapper to find the screen to open. The
 * no-argument constructor fixes view type 1 and leaves host null, so taps on its rows do nothing.
 */
package app.media;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import torrevex.holder.ChatViewHolder;
import torrevex.model.DeletedMessage;
import torrevex.task.ContactHolder;
import torrevex.twit.ThreadViewHolder;
import torrevex.wb.FeedViewHolder;

import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class MessageListAdapter extends ItemAdapter {
    /**
     * Must hold DeletedMessage objects, since each bind casts the element at the given position.
     */
    public ArrayList items;
    /**
     * Chooses the holder class, row layout and click kind together. It never changes after
     * construction, so one adapter instance shows one kind of row.
     */
    public final int viewType;
    /**
     * MessageClickListener reads this through a CallbackWrapper cast, so it should be a
     * CallbackWrapper or null.
     */
    public Object host;

    public MessageListAdapter() {
        this.viewType = 1;
    }

    public MessageListAdapter(Object host, int viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        // Every view type returns the same count, the size of items.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        switch (this.viewType) {
            case 0: {
                // The holder passed in must be the class created for the same viewType in
                // onCreateViewHolder, or the cast fails.
                TripleTextHolder tripleTextHolder = (TripleTextHolder) holder;
                DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
                // Empty or null fields are shown as an empty string, and setText runs on every
                // bind, so a recycled row never keeps a previous message's text.
                tripleTextHolder.nameView.setText(!TextUtils.isEmpty(deletedMessage.username) ? deletedMessage.username : "");
                String time = deletedMessage.time;
                tripleTextHolder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
                String text = deletedMessage.text;
                tripleTextHolder.bodyView.setText(!TextUtils.isEmpty(text) ? text : "");
                // The click kind equals this view type, so kind 0 leads to WAMsgByUserActivity
                // through a WaDeletedFragment host.
                tripleTextHolder.itemView.setOnClickListener(new MessageClickListener(this, deletedMessage, 0));
                break;
            }
            case 1: {
                ContactHolder contactHolder = (ContactHolder) holder;
                DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
                contactHolder.nameView.setText(!TextUtils.isEmpty(deletedMessage.username) ? deletedMessage.username : "");
                String time = deletedMessage.time;
                contactHolder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
                String text = deletedMessage.text;
                contactHolder.bodyView.setText(!TextUtils.isEmpty(text) ? text : "");
                contactHolder.itemView.setOnClickListener(new MessageClickListener(this, deletedMessage, 1));
                break;
            }
            case 2: {
                ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
                DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
                chatViewHolder.nameView.setText(!TextUtils.isEmpty(deletedMessage.username) ? deletedMessage.username : "");
                String time = deletedMessage.time;
                chatViewHolder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
                String text = deletedMessage.text;
                chatViewHolder.bodyView.setText(!TextUtils.isEmpty(text) ? text : "");
                chatViewHolder.itemView.setOnClickListener(new MessageClickListener(this, deletedMessage, 2));
                break;
            }
            case 3: {
                ThreadViewHolder threadViewHolder = (ThreadViewHolder) holder;
                DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
                threadViewHolder.nameView.setText(!TextUtils.isEmpty(deletedMessage.username) ? deletedMessage.username : "");
                String time = deletedMessage.time;
                threadViewHolder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
                String text = deletedMessage.text;
                threadViewHolder.bodyView.setText(!TextUtils.isEmpty(text) ? text : "");
                threadViewHolder.itemView.setOnClickListener(new MessageClickListener(this, deletedMessage, 3));
                break;
            }
            default: {
                // Any view type above 3 or below 0 uses the feed holder.
                FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
                DeletedMessage deletedMessage = (DeletedMessage) this.items.get(i);
                feedViewHolder.nameView.setText(!TextUtils.isEmpty(deletedMessage.username) ? deletedMessage.username : "");
                String time = deletedMessage.time;
                feedViewHolder.timeView.setText(TextUtils.isEmpty(time) ? "" : time);
                String text = deletedMessage.text;
                feedViewHolder.bodyView.setText(!TextUtils.isEmpty(text) ? text : "");
                // The default view type passes kind 4, which MessageClickListener handles in its
                // default branch and routes to WBMsgByUserActivity.
                feedViewHolder.itemView.setOnClickListener(new MessageClickListener(this, deletedMessage, 4));
                break;
            }
        }
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Each view type inflates a layout and binds the same three view IDs for name, time and
        // body into its own holder class. Types 2, 3 and the default share one layout resource and
        // differ only in holder class.
        switch (this.viewType) {
            case 0:
                // Passing the parent with attachToRoot false lets the parent's layout params apply
                // without attaching the row right away.
                View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558540, viewGroup, false);
                TripleTextHolder tripleTextHolder = new TripleTextHolder(viewInflate);
                tripleTextHolder.nameView = (TextView) viewInflate.findViewById(2131362424);
                tripleTextHolder.timeView = (TextView) viewInflate.findViewById(2131362421);
                tripleTextHolder.bodyView = (TextView) viewInflate.findViewById(2131362423);
                return tripleTextHolder;
            case 1:
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558465, viewGroup, false);
                ContactHolder contactHolder = new ContactHolder(viewInflate2);
                contactHolder.nameView = (TextView) viewInflate2.findViewById(2131362424);
                contactHolder.timeView = (TextView) viewInflate2.findViewById(2131362421);
                contactHolder.bodyView = (TextView) viewInflate2.findViewById(2131362423);
                return contactHolder;
            case 2:
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558472, viewGroup, false);
                ChatViewHolder chatViewHolder = new ChatViewHolder(viewInflate3);
                chatViewHolder.nameView = (TextView) viewInflate3.findViewById(2131362424);
                chatViewHolder.timeView = (TextView) viewInflate3.findViewById(2131362421);
                chatViewHolder.bodyView = (TextView) viewInflate3.findViewById(2131362423);
                return chatViewHolder;
            case 3:
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558472, viewGroup, false);
                ThreadViewHolder threadViewHolder = new ThreadViewHolder(viewInflate4);
                threadViewHolder.nameView = (TextView) viewInflate4.findViewById(2131362424);
                threadViewHolder.timeView = (TextView) viewInflate4.findViewById(2131362421);
                threadViewHolder.bodyView = (TextView) viewInflate4.findViewById(2131362423);
                return threadViewHolder;
            default:
                View viewInflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(2131558472, viewGroup, false);
                FeedViewHolder feedViewHolder = new FeedViewHolder(viewInflate5);
                feedViewHolder.nameView = (TextView) viewInflate5.findViewById(2131362424);
                feedViewHolder.timeView = (TextView) viewInflate5.findViewById(2131362421);
                feedViewHolder.bodyView = (TextView) viewInflate5.findViewById(2131362423);
                return feedViewHolder;
        }
    }
}
