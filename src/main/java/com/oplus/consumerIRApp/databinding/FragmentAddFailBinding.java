/*
 * Returns the LinearLayout kept in the public rootView field whenever getRoot is called on this
 * binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddFailBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
