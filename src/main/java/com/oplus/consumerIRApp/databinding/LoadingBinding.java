/*
 * Exposes the RelativeLayout stored in its public rootView field as the root view of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class LoadingBinding implements ViewBinding {
    public RelativeLayout rootView;
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
