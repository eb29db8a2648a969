/*
 * Exposes the AppBarLayout stored in its public rootView field as the root view of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class LayoutCommonAppBarBinding implements ViewBinding {
    public AppBarLayout rootView;
    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }
}
