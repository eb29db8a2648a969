/*
 * Holds the identifier of the hint red dot text color resource.
 */
package com.support.reddot;

public final class R$color {
    public static int coui_hint_red_dot_text_color = 2131100863;

    private R$color() {
    }
}
