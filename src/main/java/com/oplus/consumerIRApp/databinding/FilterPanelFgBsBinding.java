/*
 * Implements ViewBinding by handing back whatever LinearLayout the public, non-final rootView
 * field currently holds.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FilterPanelFgBsBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
