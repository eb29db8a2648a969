/*
 * Holds the IDs of the scan view's background and menu-line color resources.
 */
package com.support.scanview;

public final class R$color {

    private R$color() {}

    public static int coui_component_menu_line_bg = 0x7f060492;

    public static int coui_component_scan_view_bg = 0x7f060493;
}
