/*
 * Holds int identifiers for dimension resources that size and place the popup list window, its
 * items and its sub menus. The class cannot be instantiated, and its fields are read as plain
 * mutable statics.
 */
package com.support.poplist;

public final class R$dimen
{
    private R$dimen()
    {
    }

    /**
     * The horizontal and vertical offsets are separate identifiers, one per axis, so code that
     * positions the window must look up both.
     */
    public static int coui_list_popupwindow_horizontal_off = 2131165928;
    public static int coui_list_popupwindow_vertical_off = 2131165929;
    public static int coui_popup_list_default_divider_margin_horizontal = 2131166093;
    public static int coui_popup_list_default_divider_margin_start_with_icon = 2131166094;
    /**
     * The plain divider and the group divider each have their own height identifier, so changing
     * one leaves the other untouched.
     */
    public static int coui_popup_list_divider_height = 2131166095;
    public static int coui_popup_list_fading_edge_length = 2131166096;
    public static int coui_popup_list_group_divider_height = 2131166097;
    public static int coui_popup_list_operateicon_margin_start = 2131166098;
    public static int coui_popup_list_padding_vertical = 2131166099;
    public static int coui_popup_list_reddot_margin_start = 2131166100;
    /**
     * The arrow's width and height are independent identifiers, so resizing the arrow means
     * changing both resources.
     */
    public static int coui_popup_list_window_arrow_height = 2131166101;
    public static int coui_popup_list_window_arrow_width = 2131166102;
    public static int coui_popup_list_window_bottom_navigation_bar_margin = 2131166103;
    /**
     * The checkbox width and height pair up the same way. The minimum content width with a
     * checkbox has its own separate identifier.
     */
    public static int coui_popup_list_window_checkbox_height = 2131166104;
    public static int coui_popup_list_window_checkbox_width = 2131166105;
    public static int coui_popup_list_window_content_min_width_with_checkbox = 2131166106;
    public static int coui_popup_list_window_content_radius = 2131166107;
    public static int coui_popup_list_window_default_vertical_gap_to_anchor = 2131166108;
    public static int coui_popup_list_window_fade_edge_length = 2131166109;
    public static int coui_popup_list_window_header_item_min_height = 2131166111;
    /**
     * This horizontal overlap between the main menu and the sub menu pairs with the vertical
     * overlap declared further down. Both describe the same relation on different axes.
     */
    public static int coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu = 2131166112;
    public static int coui_popup_list_window_item_checkbox_margin_end = 2131166113;
    public static int coui_popup_list_window_item_icon_extra_width = 2131166114;
    public static int coui_popup_list_window_item_icon_margin_left = 2131166115;
    public static int coui_popup_list_window_item_icon_margin_right = 2131166116;
    public static int coui_popup_list_window_item_max_width = 2131166117;
    public static int coui_popup_list_window_item_min_height = 2131166118;
    public static int coui_popup_list_window_item_padding_top_and_bottom = 2131166119;
    public static int coui_popup_list_window_item_title_margin_left = 2131166120;
    public static int coui_popup_list_window_item_title_margin_right = 2131166121;
    public static int coui_popup_list_window_item_title_margin_with_no_icon = 2131166122;
    public static int coui_popup_list_window_item_title_text_size = 2131166123;
    public static int coui_popup_list_window_main_menu_shrink_width = 2131166124;
    /**
     * Two distinct bottom-margin identifiers sit side by side and name different resources. Code
     * must name the one it wants.
     */
    public static int coui_popup_list_window_margin_bottom = 2131166125;
    public static int coui_popup_list_window_margin_bottom_new = 2131166126;
    public static int coui_popup_list_window_margin_horizontal = 2131166127;
    public static int coui_popup_list_window_margin_top = 2131166128;
    /**
     * The maximum and minimum window widths are separate identifiers, so any range check needs
     * both.
     */
    public static int coui_popup_list_window_max_width = 2131166129;
    public static int coui_popup_list_window_min_gap_to_top = 2131166130;
    public static int coui_popup_list_window_min_width = 2131166131;
    public static int coui_popup_list_window_min_window_height_to_apply_vertical_barrier = 2131166132;
    public static int coui_popup_list_window_red_dot_margin_end = 2131166133;
    public static int coui_popup_list_window_red_dot_margin_start = 2131166134;
    public static int coui_popup_list_window_scrollbar_vertical_padding = 2131166135;
    public static int coui_popup_list_window_top_status_bar_margin = 2131166136;
    public static int coui_popup_list_window_vertical_overlap_between_main_and_sub_menu = 2131166137;
    public static int coui_popup_list_window_width_with_icon = 2131166138;
    public static int coui_poup_list_margin_type_navigation = 2131166139;
    public static int coui_poup_list_margin_type_toolbar = 2131166140;
    /**
     * The sub action menu has its own top offset, an overlay offset for each axis and a separate
     * rtl offset.
     */
    public static int coui_sub_action_menu_offset_top = 2131166393;
    public static int coui_sub_action_menu_overlay_offset_x = 2131166394;
    public static int coui_sub_action_menu_overlay_offset_y = 2131166395;
    public static int coui_sub_action_menu_rtl_offset = 2131166396;
}
