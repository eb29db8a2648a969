// Stand-in for the maker's UI library (COUI) scroll view: an AndroidX NestedScrollView, so it scrolls
// together with an app bar.
package com.garberex.appcompat.scrollview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class COUIScrollView extends NestedScrollView {

    public COUIScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
