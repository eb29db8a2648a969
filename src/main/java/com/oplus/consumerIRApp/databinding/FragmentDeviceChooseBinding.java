/*
 * Returns the CoordinatorLayout stored in the public, non-final rootView field as the root of this
 * view binding.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentDeviceChooseBinding implements ViewBinding {
    public CoordinatorLayout rootView;
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
