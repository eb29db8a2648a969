/*
 * Implements ViewBinding for a CardView-rooted layout, returning the instance currently stored in
 * the public rootView field.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecognizeViewpagerBinding implements ViewBinding {
    public CardView rootView;
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
