/*
 * Sets up a RecyclerView as a grid with a fixed number of columns. Both constructors call
 * initView, which reads the column count and spacing from XML attributes when present and installs
 * a GridLayoutManager with that count. setSpancount changes the count later by installing a new
 * manager.
 */
package com.oplus.consumerIRApp.Recognize;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.oplus.consumerIRApp.navigation.utils.ViewUtil;

/**
 * RecyclerView that lays out its items in a grid.
 */
public class MyGridView extends RecyclerView {

    public Context context;
    public int spanCount = 3;
    /**
     * Without XML attributes this stays a raw 20; with attributes the fallback is 20dp converted
     * to pixels.
     */
    public int verticalSpacing = 20;
    public int horizontalSpacing = 0;
    public GridLayoutManager layoutManager;

    public MyGridView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public MyGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs, com.oplus.consumerIRApp.R.attr.myListStyle);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {

        this.context = context;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, com.oplus.consumerIRApp.R.styleable.MyGridView);

            // When numColumns is missing from the XML, the count falls back to
            // getDefaultSpanCount, which subclasses may override.
            spanCount = a.getInt(com.oplus.consumerIRApp.R.styleable.MyGridView_numColumns, getDefaultSpanCount());
            verticalSpacing = a.getDimensionPixelSize(com.oplus.consumerIRApp.R.styleable.MyGridView_spacingV, ViewUtil.Companion.dpToPx(20));
            horizontalSpacing = a.getDimensionPixelSize(com.oplus.consumerIRApp.R.styleable.MyGridView_spacingH, 0);

            // The TypedArray must be recycled once all values have been read.
            a.recycle();
        }

        layoutManager = new GridLayoutManager(context, spanCount);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public int getDefaultSpanCount() {
        return 3;
    }

    public int getSpanCount() {
        return spanCount;
    }
    public void setSpancount(int i){
        spanCount = i;
        // The existing manager keeps its old count, so a new one is created and installed for the
        // change to take effect.
        layoutManager = new GridLayoutManager(context, spanCount);
        setLayoutManager(layoutManager);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

}
