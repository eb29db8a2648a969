/*
 * Wraps the torch tip layout for view binding, exposing only its root LinearLayout.
 */
package com.support.scanview.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class CouiComponentScanViewTorchTipBinding implements ViewBinding {

    /**
     * getRoot hands back whatever is stored here, which is null until some code assigns it.
     */
    public LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
