/*
 * Pairs the COUIRecyclerView attribute array with index constants for reading each attribute.
 */
package com.support.recyclerview;

public final class R$styleable {
    public static int[] COUIRecyclerView = {2130969400, 2130969427, 2130969428, 2130969429};
    /**
     * Each index points into COUIRecyclerView; for example, element 1 equals couiScrollbarSize's
     * attribute identifier.
     */
    public static int COUIRecyclerView_couiRecyclerViewEnableVibrator = 0;
    public static int COUIRecyclerView_couiScrollbarSize = 1;
    public static int COUIRecyclerView_couiScrollbarThumbVertical = 2;
    public static int COUIRecyclerView_couiScrollbars = 3;

    private R$styleable() {
    }
}
