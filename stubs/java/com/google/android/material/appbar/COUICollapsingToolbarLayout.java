// Stand-in for the maker's UI library (COUI) collapsing toolbar: a Material CollapsingToolbarLayout
// that also names an icon child (attribute iconView).
package com.google.android.material.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.support.toolbar.R;

public class COUICollapsingToolbarLayout extends CollapsingToolbarLayout {

    private final int iconViewId;

    public COUICollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.COUICollapsingToolbarLayout);
        iconViewId = a.getResourceId(R.styleable.COUICollapsingToolbarLayout_iconView, View.NO_ID);
        a.recycle();
    }

    /** The child named by the iconView attribute, or null when none is named. */
    public View getIconView() {
        return iconViewId == View.NO_ID ? null : findViewById(iconViewId);
    }
}
