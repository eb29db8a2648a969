/*
 * Floating button that adds a hit test for its main button. Interception still defers entirely to
 * the superclass.
 */
package com.oplus.consumerIRApp.navigation.defView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.garberex.appcompat.floatingactionbutton.COUIFloatingButton

class FeedbackFloatingButton : COUIFloatingButton {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        isPointInMainFloatingButton(ev.x.toInt(), ev.y.toInt())
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true only when the main button exists, has non-empty bounds and contains the point.
     * Left and top are inclusive, right and bottom exclusive, all in the button's parent
     * coordinates. Example: with left 10 and right 60, x 60 is outside.
     */
    fun isPointInMainFloatingButton(x: Int, y: Int): Boolean {
        val mainFloatingButton = mainFloatingButton
        return mainFloatingButton != null && mainFloatingButton.left < mainFloatingButton.right && mainFloatingButton.top < mainFloatingButton.bottom && x >= mainFloatingButton.left && x < mainFloatingButton.right && y >= mainFloatingButton.top && y < mainFloatingButton.bottom
    }
}
