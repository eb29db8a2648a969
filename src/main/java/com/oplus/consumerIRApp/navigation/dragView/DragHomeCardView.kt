/*
 * Separate view that repaints a HomeCardView during a drag. It copies the card's scale once at
 * creation and draws the card into its own canvas. updatePosition sets its translation from the
 * card's window location relative to a host rect. setCardViewElevation lifts it with a shadow or
 * lays it flat.
 */
package com.oplus.consumerIRApp.navigation.dragView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.view.View
import com.oplus.consumerIRApp.R

class DragHomeCardView(context: Context, private val homeCardView: HomeCardView) : View(context) {

    init {
        scaleX = homeCardView.scaleX
        scaleY = homeCardView.scaleY
    }

    /**
     * Window position minus the host's top-left gives a local offset. offsetX removes the shift
     * that scaling about the centre adds, for example (1 - 0.9) * 200 / 2 = 10. With alignRight,
     * adding the card width and subtracting the host width measures x from the host's right edge.
     */
    fun updatePosition(hostViewRect: Rect, alignRight: Boolean) {
        val homeCardViewWidth = homeCardView.measuredWidth
        val homeCardViewHeight = homeCardView.measuredHeight

        val scaleX = scaleX
        val scaleY = scaleY

        val location = IntArray(2)
        homeCardView.getLocationInWindow(location)
        val x = location[0] - hostViewRect.left
        val y = location[1] - hostViewRect.top

        val offsetX = (1 - scaleX) * homeCardViewWidth / 2
        val offsetY = (1 - scaleY) * homeCardViewHeight / 2

        if (alignRight){
            this.translationX = x - offsetX + (homeCardViewWidth) - hostViewRect.width()
        } else {
            this.translationX = x - offsetX
        }
        this.translationY = y - offsetY
    }

    /**
     * The canvas transform is replaced with identity while the card draws, then restored through
     * the save count.
     */
    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        val matrix = Matrix()
        canvas.setMatrix(matrix)
        homeCardView.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    /**
     * Elevation comes from an integer resource, or 0 when not elevated. Both shadow colours are
     * set either way.
     */
    fun setCardViewElevation(elevated: Boolean) {
        elevation = if (elevated) {
            resources.getInteger(R.integer.drag_card_elevation).toFloat()
        } else {
            0f
        }
        outlineAmbientShadowColor = resources.getColor(R.color.grid_background, context?.theme)
        outlineSpotShadowColor = resources.getColor(R.color.grid_background, context?.theme)
    }

}
