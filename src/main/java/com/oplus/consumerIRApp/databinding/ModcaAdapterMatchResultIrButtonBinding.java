/*
 * Implements ViewBinding for a LinearLayout-rooted layout, returning whatever instance the public
 * rootView field currently holds.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ModcaAdapterMatchResultIrButtonBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
