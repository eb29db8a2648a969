package theme

import android.content.Context
import android.content.res.Configuration
import android.view.View

object DarkModeUtil {

    /**
     * A null context counts as day. Only UI_MODE_NIGHT_YES counts as night; an undefined mode
     * counts as day.
     */
    @JvmStatic
    fun isNightMode(context: Context?): Boolean =
        context != null &&
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** Whether the system may recolour [view] itself in dark mode. */
    @JvmStatic
    fun setForceDarkAllow(view: View, allow: Boolean) {
        view.isForceDarkAllowed = allow
    }
}
