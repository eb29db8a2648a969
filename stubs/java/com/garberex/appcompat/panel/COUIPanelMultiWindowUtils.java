// Stand-in for the maker's UI library (COUI) panel window helpers.
package com.garberex.appcompat.panel;

import android.content.res.Configuration;

public final class COUIPanelMultiWindowUtils {

    private COUIPanelMultiWindowUtils() {
    }

    public static boolean isPortrait(Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
