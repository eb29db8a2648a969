/*
 * Paints the dividers in onDraw, beneath the item views, using a margin, height and colour
 * resolved once in the constructor.
 */
package com.oplus.consumerIRApp.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.oplus.consumerIRApp.R

/**
 * Divider line under each list row but the last, inset on both sides by the dimension marginRes
 * (none when 0).
 */
class IrItemDecoration(context: Context, marginRes: Int = 0) : RecyclerView.ItemDecoration() {
    /**
     * A marginRes of 0 means no inset and skips the lookup, since resolving resource id 0 would
     * throw.
     */
    private val margin = if (marginRes != 0) context.resources.getDimensionPixelSize(marginRes) else 0
    private val height = context.resources.getDimensionPixelSize(R.dimen.divider_height)
    private val paint = Paint().apply { color = context.getColor(R.color.view_color) }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are walked, and the last of them is skipped; with one child or
        // none the range is empty. Example: 5 children draw 4 lines.
        for (i in 0 until parent.childCount - 1) {
            val bottom = parent.getChildAt(i).bottom.toFloat()
            canvas.drawRect(
                (parent.paddingLeft + margin).toFloat(), bottom,
                (parent.width - parent.paddingRight - margin).toFloat(), bottom + height, paint
            )
        }
    }
}
