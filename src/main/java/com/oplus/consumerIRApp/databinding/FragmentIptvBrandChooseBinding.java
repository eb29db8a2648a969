/*
 * Implements ViewBinding by returning whatever CoordinatorLayout is currently assigned to the
 * public rootView field of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentIptvBrandChooseBinding implements ViewBinding {
    public CoordinatorLayout rootView;
    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
