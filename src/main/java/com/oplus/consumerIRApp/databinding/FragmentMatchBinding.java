/*
 * Exposes the FrameLayout held in its public rootView field as the root view of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentMatchBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
