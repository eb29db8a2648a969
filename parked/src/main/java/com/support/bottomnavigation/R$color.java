/*
 * Colour resource identifiers for the navigation view: backgrounds, divider, item icon, tab and
 * tool colours. Each is a static int that callers pass wherever a colour id is expected.
 */
package com.support.bottomnavigation;

public final class R$color {
    public static int coui_bottom_tool_navigation_item_selector = 2131100287;
    public static int coui_navigation_default_bg = 2131100906;
    public static int coui_navigation_divider_color = 2131100907;
    public static int coui_navigation_enlarge_default_bg = 2131100908;
    public static int coui_navigation_enlarge_item_color = 2131100909;
    public static int coui_navigation_item_icon_color = 2131100910;
    public static int coui_navigation_tab_color = 2131100911;
    /**
     * The normal and disabled tool colours each have a second _dark field, so each state has two
     * distinct ids and a caller must choose one explicitly.
     */
    public static int coui_navigation_tool_color_disabled = 2131100912;
    public static int coui_navigation_tool_color_disabled_dark = 2131100913;
    public static int coui_navigation_tool_color_normal = 2131100914;
    public static int coui_navigation_tool_color_normal_dark = 2131100915;
    public static int coui_tool_navigation_item_bg_color_dark = 2131101070;

    private R$color() {
    }
}
