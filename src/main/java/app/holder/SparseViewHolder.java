package app.holder;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A ViewHolder that looks up the item's child views by id once and keeps them.
 */
public class SparseViewHolder extends ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public SparseViewHolder(View view) {
        super(view);
    }

    /**
     * Each child is looked up once and then cached by id. A missing id caches null, so it is
     * looked up again on the next call.
     */
    public View findView(int id) {
        View child = views.get(id);
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return child;
    }

    /**
     * The cast throws ClassCastException when the id belongs to a view of another type.
     */
    public ImageView getImageView(int id) {
        return (ImageView) findView(id);
    }

    public TextView getTextView(int id) {
        return (TextView) findView(id);
    }
}
