/*
 * Dimension resource identifiers for the bottom navigation view, one non-final static int per
 * size. They cover navigation items, the enlarged item, popup list layout, red-dot badge offsets
 * and tool navigation items. A caller resolves each id through the resources system to get an
 * actual size.
 */
package com.support.bottomnavigation;

public final class R$dimen {
    /**
     * The 31 coui_navigation_ fields from here through coui_navigation_tip_text_size hold
     * consecutive values, each one above the last. Later groups jump, so no id may be computed
     * from another.
     */
    public static int coui_navigation_enlarge_default_margin = 2131165982;
    public static int coui_navigation_enlarge_icon_horizontal_margin = 2131165983;
    public static int coui_navigation_enlarge_icon_margin_top = 2131165984;
    public static int coui_navigation_enlarge_icon_size = 2131165985;
    public static int coui_navigation_enlarge_item_height = 2131165986;
    public static int coui_navigation_icon_margin_top = 2131165987;
    public static int coui_navigation_icon_size = 2131165988;
    public static int coui_navigation_item_background_radius = 2131165989;
    public static int coui_navigation_item_gap = 2131165990;
    public static int coui_navigation_item_half_gap = 2131165991;
    public static int coui_navigation_item_height = 2131165992;
    public static int coui_navigation_item_large_text_size = 2131165993;
    /**
     * normalLable keeps its spelling; code must refer to this field by exactly this name.
     */
    public static int coui_navigation_item_normalLable_margin_start = 2131165994;
    public static int coui_navigation_item_padding = 2131165995;
    public static int coui_navigation_item_small_text_size = 2131165996;
    public static int coui_navigation_item_text_size = 2131165997;
    public static int coui_navigation_normal_icon_size = 2131165998;
    public static int coui_navigation_normal_item_height = 2131165999;
    /**
     * Popup sizes: horizontal and vertical margins, minimum item width, space already used per
     * item, maximum height and text size, all kept as separate ids.
     */
    public static int coui_navigation_popup_horizontal_margin = 2131166000;
    public static int coui_navigation_popup_item_min_width = 2131166001;
    public static int coui_navigation_popup_item_used_space = 2131166002;
    public static int coui_navigation_popup_max_height = 2131166003;
    public static int coui_navigation_popup_text_size = 2131166004;
    public static int coui_navigation_popup_vertical_margin = 2131166005;
    public static int coui_navigation_rail_item_text_size = 2131166006;
    /**
     * The plain red-dot offset is a single id, while the badge that shows a number has separate
     * horizontal and vertical offset ids.
     */
    public static int coui_navigation_red_dot_offset = 2131166007;
    public static int coui_navigation_red_dot_with_number_horizontal_offset = 2131166008;
    public static int coui_navigation_red_dot_with_number_vertical_offset = 2131166009;
    public static int coui_navigation_shadow_height = 2131166010;
    public static int coui_navigation_text_margin_top = 2131166011;
    public static int coui_navigation_tip_text_size = 2131166012;
    public static int coui_popup_list_window_gap_to_navigation_view = 2131166110;
    /**
     * Tool navigation sizes come in default and plain pairs for edge padding and item height, plus
     * an icon horizontal margin and a minimum item width.
     */
    public static int coui_tool_navigation_edge_item_default_padding = 2131166468;
    public static int coui_tool_navigation_edge_item_padding = 2131166469;
    public static int coui_tool_navigation_item_default_height = 2131166470;
    public static int coui_tool_navigation_item_height = 2131166471;
    public static int coui_tool_navigation_item_icon_margin_horizontal = 2131166472;
    public static int coui_tool_navigation_item_min_width = 2131166473;

    private R$dimen() {
    }
}
