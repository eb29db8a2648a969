package app.holder;

import android.view.View;

/**
 * Holds one item view of a list adapter.
 */
public class ViewHolder {
    /**
     * The item's root view; SparseViewHolder finds the item's children under it.
     */
    public final View view;

    public ViewHolder(View view) {
        this.view = view;
    }
}
