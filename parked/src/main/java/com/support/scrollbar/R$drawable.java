/*
 * Holds the IDs of the scrollbar's vertical handle drawables, light and dark, and its thumb
 * drawable.
 */
package com.support.scrollbar;

public final class R$drawable {

    private R$drawable() {}

    public static int coui_scrollbar_handle_vertical = 0x7f08033d;

    public static int coui_scrollbar_handle_vertical_dark = 0x7f08033e;

    public static int coui_scrollbar_thumb = 0x7f08033f;
}
