/*
 * Implements ViewBinding for a layout rooted in a CoordinatorLayout, returning the one held in the
 * public rootView field.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBrandChooseBinding implements ViewBinding {
    public CoordinatorLayout rootView;
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
