// Stand-in for the maker's UI library (COUI) chip drawable: reports the size the Material chip
// drawable computes for its chip. It only reads that drawable: wrapping it (DrawableWrapper) would
// take over its callback, bounds and state from the chip that draws it.
package com.garberex.appcompat.chip;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class ChipDrawable extends DrawableWrapper {

    private final Drawable chipDrawable;

    public ChipDrawable(Drawable chipDrawable) {
        super(null);
        this.chipDrawable = chipDrawable;
    }

    /** Writes the chip's width and height (text, icons and paddings included) into size[0] and size[1]. */
    public void calculateChipSize(int[] size) {
        size[0] = chipDrawable.getIntrinsicWidth();
        size[1] = chipDrawable.getIntrinsicHeight();
    }
}
