/*
 * Drawable resource identifiers for navigation items, the popup background, popup list rows and
 * the tool and tab backgrounds. Several come in a plain and a _dark form with distinct ids.
 */
package com.support.bottomnavigation;

public final class R$drawable {
    public static int coui_bottom_tool_navigation_item_bg = 2131231381;
    public static int coui_bottom_tool_navigation_item_bg_dark = 2131231382;
    public static int coui_navigation_item_icon = 2131231499;
    public static int coui_navigation_popup_bg = 2131231500;
    /**
     * Popup list rows come in bottom, center and top sets, each with normal, pressed and selector
     * ids. Values are not always one apart: center_selector 2131231526 is followed by top_normal
     * 2131231528.
     */
    public static int coui_popup_list_bottom_normal = 2131231521;
    public static int coui_popup_list_bottom_pressed = 2131231522;
    public static int coui_popup_list_bottom_selector = 2131231523;
    public static int coui_popup_list_center_normal = 2131231524;
    public static int coui_popup_list_center_pressed = 2131231525;
    public static int coui_popup_list_center_selector = 2131231526;
    public static int coui_popup_list_top_normal = 2131231528;
    public static int coui_popup_list_top_pressed = 2131231529;
    public static int coui_popup_list_top_selector = 2131231530;
    public static int coui_tab_navigation_view_bg = 2131231583;
    public static int coui_tab_navigation_view_bg_dark = 2131231584;

    private R$drawable() {
    }
}
