/*
 * Returns the LinearLayout assigned to the public rootView field as this view binding's root view.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentStbChooseBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
