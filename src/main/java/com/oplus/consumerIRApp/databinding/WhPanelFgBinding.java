/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns whatever rootView currently
 * holds.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class WhPanelFgBinding implements ViewBinding {
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
