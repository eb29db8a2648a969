package anim

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation

/**
 * Press feedback of the home cards: shrink on press, grow back on release, both about the centre.
 */
object ScaleAnimationHelper {

    /** Length of the press, shared by the view animation and the value animator that tracks it. */
    private const val PRESS_DURATION = 66L

    /** From [fromScale] back to full size. */
    fun restoreAnimation(view: View, fromScale: Float, duration: Long): Animation =
        scale(fromScale, 1f, duration)

    /** From full size down to [toScale]; the card stays there until released. */
    fun pressDownAnimation(view: View, toScale: Float): Animation =
        scale(1f, toScale, PRESS_DURATION)

    /** The scale the press has reached, from 1 to [toScale] over [duration] ms. */
    fun pressValueAnimator(duration: Int, toScale: Float): ValueAnimator? =
        ValueAnimator.ofFloat(1f, toScale).setDuration(duration.toLong())

    /**
     * Both axes scale alike about the view's centre (0.5 of its own width and height).
     */
    private fun scale(from: Float, to: Float, duration: Long): Animation =
        ScaleAnimation(
            from, to, from, to,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            interpolator = DecelerateInterpolator()
            // fillAfter keeps the last frame once the animation ends, so a pressed card stays
            // shrunk until the restore animation replaces it.
            fillAfter = true
        }
}
