package heightanim

import android.view.View

/**
 * Gives a view's layout height as an animatable "height" property (ObjectAnimator.ofInt).
 */
class ViewHeightHolder(private val view: View?) {
    var height: Int
        get() = view?.layoutParams?.height ?: 0
        set(value) {
            // With no view or no layout params the set is dropped and get reads 0.
            val params = view?.layoutParams ?: return
            params.height = value
            // Reassigning the params makes the view lay out again; changing height on them alone
            // would not.
            view.layoutParams = params
        }
}
