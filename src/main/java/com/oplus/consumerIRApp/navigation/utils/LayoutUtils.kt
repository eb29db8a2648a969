package com.oplus.consumerIRApp.navigation.utils

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window and layout helpers shared by the screens.
 */
object LayoutUtils {

    /**
     * Pads [root] (the content view when null) by the status bar at the top and, when
     * [padNavigationBar] is true, by the navigation bar at the bottom, whenever the window insets
     * change.
     */
    @JvmStatic
    @JvmOverloads
    fun applyWindowInsets(activity: Activity, root: View? = null, padNavigationBar: Boolean = false) {
        // With no root and no content view, nothing is padded and no listener is set.
        val view = root ?: activity.findViewById<View>(android.R.id.content) ?: return
        // The original paddings are read once, outside the listener. Every inset pass then adds to
        // them instead of piling up on its own earlier padding.
        val top = view.paddingTop
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                v.paddingLeft, top + bars.top, v.paddingRight,
                if (padNavigationBar) bottom + bars.bottom else bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        // Asks for a pass now, so a view that is already attached gets padded without waiting for
        // the next change.
        ViewCompat.requestApplyInsets(view)
    }

    @JvmStatic
    fun isRtl(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /** A large screen is at least 600dp wide in its shortest side (tablets, unfolded phones). */
    @JvmStatic
    fun isLargeScreen(context: Context?): Boolean =
        context != null && context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun isNavigationBarHidden(activity: Activity?): Boolean {
        // A missing window, or insets not yet available, counts as not hidden.
        val insets = activity?.window?.decorView?.let { ViewCompat.getRootWindowInsets(it) } ?: return false
        return !insets.isVisible(WindowInsetsCompat.Type.navigationBars())
    }

    /** Settings.Secure "navigation_mode" is 2 with gesture navigation (0 three buttons, 1 two). */
    @JvmStatic
    fun isGestureNavigation(context: Context): Boolean =
        Settings.Secure.getInt(context.contentResolver, "navigation_mode", 0) == 2
}
