/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout, returning the instance currently
 * stored in the public rootView field.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProjectorPanelFgBsBinding implements ViewBinding {
    public ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
