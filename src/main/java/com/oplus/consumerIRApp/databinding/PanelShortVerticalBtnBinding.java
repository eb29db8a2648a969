/*
 * Implements ViewBinding by returning whatever LinearLayout the public rootView field currently
 * holds as the root.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PanelShortVerticalBtnBinding implements ViewBinding {
    public LinearLayout rootView;
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
