/*
 * Exposes the ConstraintLayout stored in its public rootView field as the root view of this
 * binding instance.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PaPanelFgBinding implements ViewBinding {
    public ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
