/*
 * Holds one string resource identifier, for the loading button dots.
 */
package com.support.button;

public final class R$string {
    public static int loading_button_dots = 2131886376;

    private R$string() {
    }
}
