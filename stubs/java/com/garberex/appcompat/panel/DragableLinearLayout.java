// Stand-in for the maker's UI library (COUI) panel body: a vertical LinearLayout with the drag
// handle on top of the panel's content.
package com.garberex.appcompat.panel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.support.appcompat.R;

public class DragableLinearLayout extends LinearLayout {

    private final View dragView;

    public DragableLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        dragView = new View(context);
        GradientDrawable handle = new GradientDrawable();
        handle.setCornerRadius(2 * density);
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.couiColorDivider, value, true)) {
            handle.setColor(value.data);
        }
        dragView.setBackground(handle);
        LayoutParams params = new LayoutParams((int) (32 * density), (int) (4 * density));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        params.topMargin = params.bottomMargin = (int) (8 * density);
        addView(dragView, params);
    }

    /** The drag handle shown above the content. */
    public View getDragView() {
        return dragView;
    }
}
