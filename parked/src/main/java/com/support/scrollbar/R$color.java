/*
 * Holds the ID of the scrollbar color resource.
 */
package com.support.scrollbar;

public final class R$color {

    private R$color() {}

    public static int coui_scrollbar_color = 0x7f060542;
}
