package textstyle

import android.util.TypedValue
import android.widget.TextView

/**
 * Text size levels: a view styled at level n does not grow past the system font scale of that
 * level, so large font settings keep it inside its row.
 */
object ViewStyleHelper {
    private val LEVEL_SCALES = floatArrayOf(1.0f, 1.0f, 1.1f, 1.2f, 1.3f, 1.5f)

    fun applyStyle(view: TextView, level: Int) {
        val metrics = view.resources.displayMetrics
        // Out-of-range levels are clamped: -1 uses 1.0, 9 uses 1.5.
        val maxScale = LEVEL_SCALES[level.coerceIn(0, LEVEL_SCALES.size - 1)]
        // Example: scaledDensity 3.9 and density 3.0 give 1.3. At level 3 (max 1.2), 26 px becomes
        // 26 / 1.3 * 1.2 = 24 px.
        val fontScale = metrics.scaledDensity / metrics.density
        if (fontScale > maxScale) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.textSize / fontScale * maxScale)
        }
    }
}
