// Stand-in for the maker's UI library (COUI) toolbar: an AppCompat Toolbar whose title can also be
// centred.
package com.garberex.appcompat.toolbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class COUIToolbar extends Toolbar {

    private TextView centerTitleView;

    public COUIToolbar(Context context) {
        super(context);
    }

    public COUIToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the title centred over the whole bar instead of after the navigation button. */
    public void setIsTitleCenterStyle(boolean center) {
        CharSequence current = getTitle();
        if (center && centerTitleView == null) {
            centerTitleView = new TextView(getContext());
            centerTitleView.setSingleLine(true);
            centerTitleView.setTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Widget_ActionBar_Title);
            addView(centerTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        } else if (!center && centerTitleView != null) {
            removeView(centerTitleView);
            centerTitleView = null;
        }
        setTitle(current);
    }

    @Override
    public void setTitle(CharSequence title) {
        if (centerTitleView != null) {
            centerTitleView.setText(title);
            super.setTitle(null);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return centerTitleView != null ? centerTitleView.getText() : super.getTitle();
    }

    @Override
    public void setTitleTextColor(ColorStateList color) {
        super.setTitleTextColor(color);
        if (centerTitleView != null) {
            centerTitleView.setTextColor(color);
        }
    }

    /** Redraws the bar after a configuration change; the title colour stays as the caller set it. */
    public void refresh() {
        invalidate();
    }
}
