/*
 * Exposes the ScrollView held in its public rootView field as the root view of this binding.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class RenameDialogLayoutBinding implements ViewBinding {
    public ScrollView rootView;
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }
}
