package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder base of every list adapter.
 */
public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View view) {
        // Holds no fields; each subclass adds the views its row binds.
        super(view);
    }
}
