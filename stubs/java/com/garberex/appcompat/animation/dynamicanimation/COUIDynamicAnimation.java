// Stand-in for the maker's UI library (COUI) dynamic animation base: hands the work on to an
// AndroidX DynamicAnimation and reports its frames to COUI-typed listeners.
package com.garberex.appcompat.animation.dynamicanimation;

import androidx.dynamicanimation.animation.DynamicAnimation;

public abstract class COUIDynamicAnimation {

    /** Called on every frame with the current value and velocity. */
    public interface OnAnimationUpdateListener {
        void onAnimationUpdate(COUIDynamicAnimation animation, float value, float velocity);
    }

    /** Frame listener that also receives whether the animation was canceled (always false while it runs). */
    public interface OnAnimationFrameListener {
        void onAnimationFrame(COUIDynamicAnimation animation, boolean canceled, float value, float velocity);
    }

    final DynamicAnimation<?> animation;

    COUIDynamicAnimation(DynamicAnimation<?> animation) {
        this.animation = animation;
    }

    public COUIDynamicAnimation addUpdateListener(OnAnimationUpdateListener listener) {
        animation.addUpdateListener((a, value, velocity) -> listener.onAnimationUpdate(this, value, velocity));
        return this;
    }

    public COUIDynamicAnimation addUpdateListener(OnAnimationFrameListener listener) {
        animation.addUpdateListener((a, value, velocity) -> listener.onAnimationFrame(this, false, value, velocity));
        return this;
    }
}
