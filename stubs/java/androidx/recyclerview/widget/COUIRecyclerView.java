// Stand-in for the maker's UI library (COUI) recycler view: a RecyclerView with switches for the
// over-scroll effect and for touches that land while the list flings. It draws no row dividers:
// ICOUIDividerDecorationInterface's one implementer, COUIBaseListItemViewHolder, is never created.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class COUIRecyclerView extends RecyclerView {

    /** Implemented by view holders that want a divider under their row. */
    public interface ICOUIDividerDecorationInterface {
        boolean drawDivider();

        View getDividerStartAlignView();

        View getDividerEndAlignView();

        int getDividerStartInset();

        int getDividerEndInset();
    }

    private boolean dispatchEventWhileScrolling;

    public COUIRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public COUIRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** false stops the list from scrolling past its ends (no overscroll effect). */
    public void setOverScrollEnable(boolean enable) {
        setOverScrollMode(enable ? OVER_SCROLL_IF_CONTENT_SCROLLS : OVER_SCROLL_NEVER);
    }

    /** true lets a touch that lands while the list still flings reach the item under it (it stops the fling). */
    public void setDispatchEventWhileScrolling(boolean dispatch) {
        dispatchEventWhileScrolling = dispatch;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (dispatchEventWhileScrolling && e.getActionMasked() == MotionEvent.ACTION_DOWN
                && getScrollState() == SCROLL_STATE_SETTLING) {
            stopScroll();
        }
        return super.onInterceptTouchEvent(e);
    }
}
