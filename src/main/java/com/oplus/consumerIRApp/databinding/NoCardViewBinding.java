/*
 * Returns the ConstraintLayout assigned to the public, non-final rootView field as this view
 * binding's root view.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoCardViewBinding implements ViewBinding {
    public ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
