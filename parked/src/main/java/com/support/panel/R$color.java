/*
 * Holds identifiers for panel colors: drag bar, drag handle, follow-hand shadow, layout tint and
 * navigation bar. Several come as a base entry plus dark and light forms, such as
 * coui_panel_drag_view_color with its _dark and _light variants. Each form is its own identifier,
 * so code gets only the one it names.
 */
package com.support.panel;

public final class R$color {
    public static int coui_panel_bar_view_color = 0x7f0604f9;
    public static int coui_panel_drag_view_color = 0x7f0604fa;
    public static int coui_panel_drag_view_color_dark = 0x7f0604fb;
    public static int coui_panel_drag_view_color_light = 0x7f0604fc;
    public static int coui_panel_follow_hand_spot_shadow_color = 0x7f0604fd;
    public static int coui_panel_layout_tint_dark = 0x7f0604fe;
    /**
     * This color shares its name with the couiPanelLayoutWithShadowTint attribute in R$attr but
     * has a different identifier value, so the two are not interchangeable.
     */
    public static int coui_panel_layout_with_shadow_tint = 0x7f0604ff;
    public static int coui_panel_layout_with_shadow_tint_dark = 0x7f060500;
    public static int coui_panel_layout_with_shadow_tint_light = 0x7f060501;
    public static int coui_panel_navigation_bar_color = 0x7f060502;
    public static int coui_panel_navigation_bar_color_dark = 0x7f060503;

    private R$color() {
    }
}
