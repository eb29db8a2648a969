// Stand-in for the maker's UI library (COUI) divider app bar: a Material AppBarLayout that draws a
// divider line along its bottom in the theme's divider colour.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.support.appcompat.R;

public class COUIDividerAppBarLayout extends AppBarLayout {

    private final Paint dividerPaint = new Paint();

    public COUIDividerAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
        refreshDivider();
    }

    /** Takes the divider colour from the current theme again and redraws. */
    public void refreshDivider() {
        TypedValue value = new TypedValue();
        if (getContext().getTheme().resolveAttribute(R.attr.couiColorDivider, value, true)) {
            dividerPaint.setColor(value.data);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float y = getHeight() - dividerPaint.getStrokeWidth() / 2;
        canvas.drawLine(0, y, getWidth(), y, dividerPaint);
    }
}
