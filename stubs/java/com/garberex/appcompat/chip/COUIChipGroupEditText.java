// Stand-in for the maker's UI library (COUI) chip group input: the edit text a suggesting
// COUIChipGroup places after its chips.
package com.garberex.appcompat.chip;

import android.content.Context;

import com.garberex.appcompat.edittext.COUIEditText;
import com.support.chip.R;

public class COUIChipGroupEditText extends COUIEditText {

    public COUIChipGroupEditText(Context context) {
        super(context);
    }

    /** The group reports where it laid the field out; the field needs no more than its own layout. */
    public void setChipBounds(int left, int top, int right, int bottom) {
    }

    /** Drops the last measurement so the group can measure the field afresh. */
    public void prepareForMeasure() {
        forceLayout();
    }

    /** The narrowest width the field may be given on a chip row. */
    public int getEdittextMinWidth() {
        return getResources().getDimensionPixelSize(R.dimen.coui_chip_suggest_min_width);
    }
}
