/*
 * Exposes a CoordinatorLayout root through the ViewBinding contract; getRoot returns whatever
 * value the rootView field holds.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class UiPreferenceListWithAppbarFragmentBinding implements ViewBinding {
    public CoordinatorLayout rootView;

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
