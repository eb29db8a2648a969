/*
 * Holds IDs for four layout resources, which a caller inflates through a LayoutInflater. Every
 * value shares the upper bits 0x7f0c.
 */
package com.support.toolbar;

public final class R$layout {
    public static int abc_action_menu_item_layout=0x7f0c0002;
    public static int coui_appbar_divider_layout=0x7f0c004a;
    public static int coui_search_view_animate_layout=0x7f0c00bf;
    public static int coui_search_view_animated_support_layout=0x7f0c00c0;

    private R$layout() {}
}
