/*
 * Returns the FrameLayout stored in the public rootView field whenever getRoot is called on this
 * binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemExpandkeyBinding implements ViewBinding {
    public FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
