/*
 * Holds one string resource identifier, looked up through Android Resources.
 */
package com.support.recyclerview;

public final class R$string {
    public static int fast_scroller_dots = 2131886345;

    private R$string() {
    }
}
