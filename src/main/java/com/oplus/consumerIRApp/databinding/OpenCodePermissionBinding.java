/*
 * Returns the CoordinatorLayout held in the public, non-final rootView field as the root view of
 * this view binding.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class OpenCodePermissionBinding implements ViewBinding {
    public CoordinatorLayout rootView;
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
