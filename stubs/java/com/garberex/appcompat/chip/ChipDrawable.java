// Stand-in for the maker's UI library (COUI) chip drawable: wraps the Material chip drawable and
// reports the chip size it computes.
package com.garberex.appcompat.chip;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

public class ChipDrawable extends DrawableWrapper {

    public ChipDrawable(Drawable chipDrawable) {
        super(chipDrawable);
    }

    /** Writes the chip's width and height (text, icons and paddings included) into size[0] and size[1]. */
    public void calculateChipSize(int[] size) {
        size[0] = getIntrinsicWidth();
        size[1] = getIntrinsicHeight();
    }
}
