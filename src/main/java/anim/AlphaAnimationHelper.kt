package anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Dims a home card while it is pressed and brings it back when released.
 */
object AlphaAnimationHelper {

    private const val PRESSED_ALPHA = 0.7f
    private const val DURATION = 150L

    /**
     * Shared by press and release, so the only difference between the two is the target alpha.
     */
    fun pressAlphaAnimator(view: View): Animator = fade(view, PRESSED_ALPHA)

    fun releaseAlphaAnimator(view: View): Animator = fade(view, 1f)

    /**
     * Starts from the view's current alpha, so a release during an unfinished press fades back
     * from wherever the press reached.
     */
    private fun fade(view: View, to: Float): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, to).setDuration(DURATION)
}
