// Stand-in for the maker's UI library (COUI) navigation bar base: a Material NavigationBarView whose
// subclasses make their menu view in createMenuView.
package com.garberex.appcompat.material.navigation;

import android.content.Context;
import android.util.AttributeSet;

public abstract class NavigationBarView extends com.google.android.material.navigation.NavigationBarView {

    public NavigationBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** Makes the view that holds the menu's items. */
    public abstract NavigationBarMenuView createMenuView(Context context);

    @Override
    protected com.google.android.material.navigation.NavigationBarMenuView createNavigationBarMenuView(Context context) {
        return createMenuView(context);
    }
}
