/*
 * Implements ViewBinding whose root is a single TextView; getRoot returns the rootView field
 * unchanged.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ToolbarRecylerItemLayoutBinding implements ViewBinding {
    public TextView rootView;

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
