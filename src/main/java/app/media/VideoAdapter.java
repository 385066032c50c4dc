package app.media;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalnotor.socialrecovery.v2.R;

import java.io.File;
import java.util.ArrayList;

import recycler.ItemAdapter;
import recycler.ItemHolder;

/**
 * The rows of MediaFragment: each recovered file with its thumbnail and name. A tap goes to
 * MediaClickListener's default kind, which plays videos only. paths must be set before the list
 * is shown.
 */
public final class VideoAdapter extends ItemAdapter {
    public ArrayList<String> paths;
    public final Activity activity;

    public VideoAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        // paths is null until it is set, so the adapter must not be attached to a shown list
        // before that.
        return this.paths.size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemHolder holder, int i) {
        String path = this.paths.get(i);
        // Tied to the activity, so the load stops with it.
        Glide.with(this.activity).load(path).into((ImageView) holder.itemView.findViewById(R.id.thumbnail));
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(new File(path).getName());
        // A new listener on every bind, so a rebind after notifyDataSetChanged carries the current
        // position.
        holder.itemView.setOnClickListener(new MediaClickListener(i, 3, this));
    }

    @Override // recycler.ItemAdapter
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup) {
        // Not attached here; RecyclerView attaches rows itself.
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_video, viewGroup, false));
    }
}
