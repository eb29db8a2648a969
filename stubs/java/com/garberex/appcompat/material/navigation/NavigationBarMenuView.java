// Stand-in for the maker's UI library (COUI) navigation bar menu view: a Material
// NavigationBarMenuView.
package com.garberex.appcompat.material.navigation;

import android.content.Context;

public abstract class NavigationBarMenuView extends com.google.android.material.navigation.NavigationBarMenuView {

    public NavigationBarMenuView(Context context) {
        super(context);
    }
}
