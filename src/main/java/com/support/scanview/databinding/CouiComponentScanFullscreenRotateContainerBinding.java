/*
 * Wraps the fullscreen rotate container layout for view binding, exposing only its root
 * ConstraintLayout.
 */
package com.support.scanview.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CouiComponentScanFullscreenRotateContainerBinding implements ViewBinding {

    /**
     * The field is public and not final, so getRoot returns null until some code assigns it.
     */
    public ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
