/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns whatever rootView currently
 * holds.
 */
package com.oplus.consumerIRApp.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class SearchResultPanelBinding implements ViewBinding {
    public RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
