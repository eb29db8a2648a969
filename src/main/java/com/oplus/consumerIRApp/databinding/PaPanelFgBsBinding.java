/*
 * Implements ViewBinding by handing back whatever ConstraintLayout the public, non-final rootView
 * field currently holds as root.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaPanelFgBsBinding implements ViewBinding {
    public ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
