/*
 * Groups the three scrollbar attribute identifiers into one array, with index constants for
 * reading each one back by position.
 */
package com.support.listview;

public final class R$styleable {
    /**
     * The values equal couiScrollbarSize, couiScrollbarThumbVertical and couiScrollbars in R$attr,
     * in ascending order, and each index constant below must match its position here, so
     * couiScrollbars is read at index 2.
     */
    public static int[] COUIListView = new int[]{0x7f040353, 0x7f040354, 0x7f040355};
    public static int COUIListView_couiScrollbarSize = 0;
    public static int COUIListView_couiScrollbarThumbVertical = 1;
    public static int COUIListView_couiScrollbars = 2;

    private R$styleable() {
    }
}
