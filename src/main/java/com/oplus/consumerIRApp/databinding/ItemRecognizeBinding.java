/*
 * Exposes the CardView held in its public rootView field as the root view of this view binding.
 */
package com.oplus.consumerIRApp.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecognizeBinding implements ViewBinding {
    public CardView rootView;
    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
