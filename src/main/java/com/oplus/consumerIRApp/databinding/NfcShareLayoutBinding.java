/*
 * Implements ViewBinding for a layout rooted in a ConstraintLayout, returning the one held in the
 * public rootView field.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NfcShareLayoutBinding implements ViewBinding {

    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
