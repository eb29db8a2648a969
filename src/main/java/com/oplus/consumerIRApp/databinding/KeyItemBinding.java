/*
 * Exposes the FrameLayout kept in its public rootView field as the root of this view binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class KeyItemBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
