/*
 * Returns the plain View held in the public rootView field as this binding's root.
 */
package com.oplus.consumerIRApp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutSecondToolBarLineBinding implements ViewBinding {
    public View rootView;
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
