// Stand-in for the maker's UI library (COUI) spring animation: an AndroidX SpringAnimation driven by
// a COUISpringForce.
package com.garberex.appcompat.animation.dynamicanimation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;
import androidx.dynamicanimation.animation.SpringAnimation;

public class COUISpringAnimation extends COUIDynamicAnimation {

    private COUISpringForce spring;

    public COUISpringAnimation(FloatValueHolder holder) {
        super(new SpringAnimation(holder));
    }

    public <K> COUISpringAnimation(K object, FloatPropertyCompat<K> property) {
        super(new SpringAnimation(object, property));
    }

    public COUISpringAnimation setSpring(COUISpringForce force) {
        spring = force;
        ((SpringAnimation) animation).setSpring(force.force);
        return this;
    }

    public COUISpringForce getSpring() {
        return spring;
    }

    public void animateToFinalPosition(float finalPosition) {
        ((SpringAnimation) animation).animateToFinalPosition(finalPosition);
    }
}
