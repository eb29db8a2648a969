/*
 * Exposes the LinearLayout stored in its public rootView field as this view binding's root.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterPanelFgBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
