package listener;

import android.view.animation.Animation;

/**
 * Animation.AnimationListener with empty methods, so a caller overrides only the ones it needs.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {
    /**
     * The class is not abstract, so an instance with no overrides is a valid listener that ignores
     * all three events.
     */
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
