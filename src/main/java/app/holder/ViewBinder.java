package app.holder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Creates an adapter's item holders and binds items to them.
 */
public interface ViewBinder<Bean, Holder extends ViewHolder> {
    /**
     * viewType lets one binder create different holders for different item layouts.
     */
    ViewHolder createItemHolder(ViewGroup parent, int viewType);

    void bindViewHolder(ViewGroup parent, View view, Bean item, Holder viewHolder, int position);
}
