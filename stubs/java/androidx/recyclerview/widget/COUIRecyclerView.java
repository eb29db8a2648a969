// Stand-in for the maker's UI library (COUI) recycler view: a RecyclerView that draws a divider under
// each item whose holder asks for one (ICOUIDividerDecorationInterface).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.support.appcompat.R;

public class COUIRecyclerView extends RecyclerView {

    /** Implemented by view holders that want a divider under their row. */
    public interface ICOUIDividerDecorationInterface {
        boolean drawDivider();

        View getDividerStartAlignView();

        View getDividerEndAlignView();

        int getDividerStartInset();

        int getDividerEndInset();
    }

    private final Paint dividerPaint = new Paint();
    private boolean dispatchEventWhileScrolling;

    public COUIRecyclerView(Context context) {
        this(context, null);
    }

    public COUIRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.recyclerview.R.attr.recyclerViewStyle);
    }

    public COUIRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.couiColorDivider, value, true)) {
            dividerPaint.setColor(value.data);
        }
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, State state) {
                drawDividers(canvas);
            }
        });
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

    void drawDividers(Canvas canvas) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewHolder holder = getChildViewHolder(child);
            if (!(holder instanceof ICOUIDividerDecorationInterface)
                    || !((ICOUIDividerDecorationInterface) holder).drawDivider()) {
                continue;
            }
            ICOUIDividerDecorationInterface item = (ICOUIDividerDecorationInterface) holder;
            View startView = item.getDividerStartAlignView();
            View endView = item.getDividerEndAlignView();
            float start = child.getLeft() + (startView != null ? xInside(child, startView) : 0)
                    + item.getDividerStartInset();
            float end = (endView != null ? child.getLeft() + xInside(child, endView) + endView.getWidth()
                    : child.getRight()) - item.getDividerEndInset();
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawLine(start, y, end, y, dividerPaint);
        }
    }

    private static int xInside(View parent, View view) {
        int x = 0;
        for (View v = view; v != null && v != parent; v = (View) v.getParent()) {
            x += v.getLeft();
            if (!(v.getParent() instanceof View)) {
                break;
            }
        }
        return x;
    }
}
