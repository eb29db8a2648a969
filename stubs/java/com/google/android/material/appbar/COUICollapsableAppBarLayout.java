// Stand-in for the maker's UI library (COUI) collapsable app bar: a Material AppBarLayout.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;

public class COUICollapsableAppBarLayout extends AppBarLayout {

    public COUICollapsableAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
