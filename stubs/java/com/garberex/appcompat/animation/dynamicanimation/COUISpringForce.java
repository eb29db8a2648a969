// Stand-in for the maker's UI library (COUI) spring force: an AndroidX SpringForce that can also be
// set by bounce (0 = no overshoot) and response (the spring's period in seconds).
package com.garberex.appcompat.animation.dynamicanimation;

import androidx.dynamicanimation.animation.SpringForce;

public class COUISpringForce {

    final SpringForce force = new SpringForce();

    public COUISpringForce setDampingRatio(float dampingRatio) {
        force.setDampingRatio(dampingRatio);
        return this;
    }

    public COUISpringForce setFinalPosition(float finalPosition) {
        force.setFinalPosition(finalPosition);
        return this;
    }

    public COUISpringForce setBounce(float bounce) {
        force.setDampingRatio(Math.max(0.01f, 1f - bounce));
        return this;
    }

    public COUISpringForce setResponse(float response) {
        double omega = 2 * Math.PI / response;
        force.setStiffness((float) (omega * omega));
        return this;
    }
}
