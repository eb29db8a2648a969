/*
 * Holds identifiers for grid selector drawables in default, focus and pressed forms, plus an
 * expandable-list indicator, in a class that cannot be instantiated.
 */
package com.support.listview;

public final class R$drawable {
    public static int coui_grid_selector_background = 0x7f0802de;
    public static int coui_grid_selector_background_focus = 0x7f0802df;
    public static int coui_grid_selector_background_pressed = 0x7f0802e0;
    public static int coui_list_expandable_indicator = 0x7f0802f8;

    private R$drawable() {
    }
}
