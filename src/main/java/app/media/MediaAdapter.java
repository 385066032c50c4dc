/*
 * Shows a grid of media files given as path strings. Each row loads its file as a thumbnail with
 * Glide and marks paths containing ".mp4" with a video icon. Each row also gets three
 * MediaClickListener instances, with kind 0 to open, 1 to share and 2 to delete, and these read
 * back into this adapter's paths and context. The paths list must be assigned before the adapter
 * is counted or bound.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import compat.CompatActivity;
import torrevex.task.CallbackWrapper;
import recycler.ItemAdapter;
import recycler.ItemHolder;

public final class MediaAdapter extends ItemAdapter {
    /**
     * Ordered list of file path strings. The click listeners and DeleteFileListener index it by
     * position, and a deletion removes entries from it.
     */
    public ArrayList paths;
    /**
     * Passed through to kind-0 clicks, which open the preview only when this is non-null.
     */
    public final CallbackWrapper listener;
    public final CompatActivity context;

    public MediaAdapter(CompatActivity activity, CallbackWrapper callbackWrapper) {
        this.listener = callbackWrapper;
        this.context = activity;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.paths.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        CompatActivity activity = this.context;
        RequestManager requestManager = Glide.with(activity);
        String path = (String) this.paths.get(i);
        requestManager.load(path).into(mediaViewHolder.thumbnail);
        // This is a plain, case-sensitive substring test. "a.mp4" and "a.mp4.jpg" show the icon,
        // while "a.MP4" does not.
        if (((String) this.paths.get(i)).contains(".mp4")) {
            mediaViewHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            mediaViewHolder.videoIcon.setVisibility(View.GONE);
        }
        // Each listener captures the bound position i, so the listeners are rebuilt on every bind.
        mediaViewHolder.itemView.setOnClickListener(new MediaClickListener(i, 0, this));
        mediaViewHolder.shareButton.setOnClickListener(new MediaClickListener(i, 1, this));
        mediaViewHolder.deleteButton.setOnClickListener(new MediaClickListener(i, 2, this));
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558539, viewGroup, false);
        MediaViewHolder mediaViewHolder = new MediaViewHolder(viewInflate);
        mediaViewHolder.thumbnail = (ImageView) viewInflate.findViewById(2131362078);
        mediaViewHolder.deleteButton = (ImageView) viewInflate.findViewById(2131361960);
        mediaViewHolder.shareButton = (ImageView) viewInflate.findViewById(2131362316);
        mediaViewHolder.videoIcon = (ImageView) viewInflate.findViewById(2131362062);
        return mediaViewHolder;
    }
}
