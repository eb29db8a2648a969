package theme

import android.content.Context

object ThemeColorUtils {

    /** The colour the context's theme gives [attr], or [defaultColor] when it has none. */
    @JvmStatic
    @JvmOverloads
    fun getAttrColor(context: Context?, attr: Int, defaultColor: Int = 0): Int {
        // A null context returns defaultColor without reading the theme.
        val a = context?.obtainStyledAttributes(intArrayOf(attr)) ?: return defaultColor
        try {
            return a.getColor(0, defaultColor)
        } finally {
            // In finally, so the typed array is recycled even when getColor throws.
            a.recycle()
        }
    }
}
