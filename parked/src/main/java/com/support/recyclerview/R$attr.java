/*
 * Holds Android resource identifiers for the four attributes read through the COUIRecyclerView
 * styleable array.
 */
package com.support.recyclerview;

public final class R$attr {
    public static int couiRecyclerViewEnableVibrator = 2130969400;
    public static int couiScrollbarSize = 2130969427;
    public static int couiScrollbarThumbVertical = 2130969428;
    public static int couiScrollbars = 2130969429;

    private R$attr() {
    }
}
