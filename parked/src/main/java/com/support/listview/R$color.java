/*
 * Holds integer identifiers for three list-view color resources as static fields of a class that
 * cannot be instantiated.
 */
package com.support.listview;

public final class R$color {
    public static int coui_list_color_pressed = 0x7f0604d2;
    public static int coui_list_overscroll_background_color = 0x7f0604d7;
    public static int coui_list_selector_color_pressed_dark = 0x7f0604da;

    private R$color() {
    }
}
