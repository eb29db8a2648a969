/*
 * Decides, from the direction of the first clear move, whether a touch gesture stays in this list
 * or goes to the parent. On down it blocks parent interception and records the start point. On
 * each move it compares horizontal distance from a moving anchor with vertical distance from the
 * down point. The down point, anchor, active pointer and vertical flag carry over between events,
 * and each down resets them.
 */
package com.oplus.consumerIRApp.navigation.defView

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import app.ir.util.Logger

open class CustomRecyclerView : PercentWidthRecyclerView {
    private var lastTouchX: Float = 0.0f
    private var lastTouchY: Float = 0.0f
    private var activePointerId: Int = 0
    private var downX: Float = 0.0f
    private var downY: Float = 0.0f
    /**
     * Set once a vertical move passes the slop and cleared on each down. While it is set, a later
     * sideways move blocks the parent again instead of returning false, so the gesture stays here.
     */
    private var isVerticalDrag: Boolean = false

    private var touchSlop: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        // This constructor and the two-argument one read the paging touch slop; the one-argument
        // constructor leaves touchSlop at 0, so any sideways move counts as past the slop.
        this.touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop
    }

    // A mainly horizontal move beyond the slop is released to the parent, a vertical one is kept here.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        try {
            val action = event.action
            // Masking strips the pointer index, so multi-pointer actions never match DOWN. Only
            // DOWN and MOVE are handled, and every other action goes straight to super.
            val actionMasked = MotionEvent.ACTION_MASK and action
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    this.activePointerId = event.getPointerId(0)
                    this.lastTouchX = event.x
                    this.downX = event.x
                    this.lastTouchY = event.y
                    this.downY = event.y
                    // The parent is blocked from the start, so it cannot take the gesture before
                    // the direction is known.
                    parent.requestDisallowInterceptTouchEvent(true)
                    this.isVerticalDrag = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val activePointerIndex = event.findPointerIndex(this.activePointerId)
                    if (activePointerIndex != -1) {
                        val x = event.getX(activePointerIndex)
                        val y = event.getY(activePointerIndex)
                        val f = x - this.lastTouchX
                        val yDiff = y - this.downY
                        val dxAbs = abs(f)
                        val dyAbs = abs(yDiff)
                        // A move counts as horizontal only if dx is past the slop and more than
                        // twice dy. Example with slop 16 and dx 40: for dy 15, 20 > 15 gives
                        // horizontal; for dy 25 the test fails, and since 25 > 16 the move is
                        // vertical.
                        if (dxAbs > this.touchSlop.toFloat() && dxAbs * 0.5f > dyAbs) {
                            parent.requestDisallowInterceptTouchEvent(false)
                            this.lastTouchY = y
                            // The anchor jumps to the down point shifted by the slop in the move's
                            // direction, so the next dx is measured from there and not from the
                            // last pointer position.
                            this.lastTouchX = if (f > 0.0f) this.downX + this.touchSlop.toFloat() else this.downX - this.touchSlop.toFloat()
                            if (this.isVerticalDrag) {
                                parent.requestDisallowInterceptTouchEvent(true)
                            } else {
                                // Returning false skips super, so this list never sees the move
                                // while the parent is free to intercept.
                                return false
                            }
                        } else if (dyAbs > this.touchSlop.toFloat()) {
                            parent.requestDisallowInterceptTouchEvent(true)
                            this.isVerticalDrag = true
                        }
                    } else {
                        // The tracked pointer is not in this event, so it is passed on untouched.
                        return super.dispatchTouchEvent(event)
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            // Pointer lookups can throw this exception. It is logged, and the event still reaches
            // super below.
            Logger.error("CustomRecyclerView", "catch IllegalArgumentException")
        }
        return super.dispatchTouchEvent(event)
    }

    companion object
}
