/*
 * Implements ViewBinding for a layout whose root is a COUIChip, returning the one held in
 * rootView.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.viewbinding.ViewBinding;

import com.garberex.appcompat.chip.COUIChip;

public final class ItemChipChoiceBinding implements ViewBinding {
    public COUIChip rootView;
    @Override
    public COUIChip getRoot() {
        return this.rootView;
    }
}
