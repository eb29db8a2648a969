/*
 * Exposes the RelativeLayout kept in its public rootView field as the root of this view binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class NoNetworkBinding implements ViewBinding {
    public RelativeLayout rootView;
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
