package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list adapter base: every row of an adapter has one type, so holders are made from the
 * parent alone.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract ItemHolder onCreateViewHolder(ViewGroup viewGroup);

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so all rows of an adapter get the same kind of holder.
        return onCreateViewHolder(viewGroup);
    }
}
