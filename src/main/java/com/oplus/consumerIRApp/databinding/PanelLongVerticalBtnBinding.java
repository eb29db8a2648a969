/*
 * Implements ViewBinding by handing back the LinearLayout currently assigned to the public,
 * non-final rootView field.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelLongVerticalBtnBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
