/*
 * Exposes an AppBarLayout root through the ViewBinding contract; getRoot returns whatever rootView
 * holds.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class TabLayoutBinding implements ViewBinding {
    public AppBarLayout rootView;

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }
}
