/*
 * Returns the FrameLayout stored in the public rootView field as the root view of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class PreferenceBottomBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
