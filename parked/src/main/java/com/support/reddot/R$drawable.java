/*
 * Holds the identifier of the red_dot_stroke_circle drawable resource.
 */
package com.support.reddot;

public final class R$drawable {
    public static int red_dot_stroke_circle = 2131232009;

    private R$drawable() {
    }
}
