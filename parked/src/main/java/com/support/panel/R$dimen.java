/*
 * Holds identifiers for bottom-sheet and panel dimensions: corner radii, margins, drag-bar and
 * drag-view sizes, paddings, peek heights and maximum heights. Several entries come in a normal
 * and a _tiny_screen form, such as coui_panel_max_height and coui_panel_max_height_tiny_screen.
 * Each form is a separate identifier, and code reading one never sees the other.
 */
package com.support.panel;

public final class R$dimen {
    /**
     * The top and bottom corner radii are separate identifiers, so the sheet's top and bottom
     * corners can differ.
     */
    public static int coui_bottom_sheet_bg_bottom_corner_radius = 0x7f070113;
    public static int coui_bottom_sheet_bg_top_corner_radius = 0x7f070114;
    public static int coui_bottom_sheet_content_horizontal_padding_with_card = 0x7f070115;
    public static int coui_bottom_sheet_dialog_elevation = 0x7f070116;
    public static int coui_bottom_sheet_ime_half_threshold = 0x7f07011a;
    /**
     * Three bottom-margin entries cover the default case, small landscape and the case with a
     * navigation bar. The top margin has a default plus a handle-panel form,
     * coui_handle_bottom_sheet_margin_top_default.
     */
    public static int coui_bottom_sheet_margin_bottom_default = 0x7f07011b;
    public static int coui_bottom_sheet_margin_bottom_smallland_default = 0x7f07011c;
    public static int coui_bottom_sheet_margin_bottom_with_navigationbar = 0x7f07011d;
    public static int coui_bottom_sheet_margin_top_default = 0x7f07011e;
    public static int coui_bottom_sheet_margin_vertical_without_status_bar = 0x7f07011f;
    public static int coui_handle_bottom_sheet_margin_top_default = 0x7f07027a;
    public static int coui_panel_bar_height = 0x7f07036c;
    public static int coui_panel_bar_margin_top = 0x7f07036d;
    public static int coui_panel_bar_total_width = 0x7f07036e;
    public static int coui_panel_bar_width = 0x7f07036f;
    public static int coui_panel_bottom_bar_padding_bottom = 0x7f070370;
    public static int coui_panel_bottom_bar_padding_top = 0x7f070371;
    public static int coui_panel_bottom_button_vertical_padding = 0x7f070372;
    /**
     * There are three peek-height entries: the default, one for gesture mode and one for a panel
     * that extends to the navigation bar.
     */
    public static int coui_panel_default_peek_height = 0x7f070373;
    public static int coui_panel_default_peek_height_in_gesture = 0x7f070374;
    public static int coui_panel_default_peek_height_panel_extend_to_navi = 0x7f070375;
    public static int coui_panel_drag_bar_max_offset = 0x7f070376;
    public static int coui_panel_drag_view_height = 0x7f070377;
    public static int coui_panel_drag_view_hide_height = 0x7f070378;
    public static int coui_panel_drag_view_padding_horizontal = 0x7f070379;
    public static int coui_panel_drag_view_padding_vertical = 0x7f07037a;
    public static int coui_panel_drag_view_shadow_height = 0x7f07037b;
    public static int coui_panel_drag_view_shadow_margin_top = 0x7f07037c;
    public static int coui_panel_drag_view_shadow_width = 0x7f07037d;
    public static int coui_panel_drag_view_width = 0x7f07037e;
    public static int coui_panel_full_screen_padding_top = 0x7f07037f;
    /**
     * Max height, min top padding and normal top padding each have a tiny-screen twin.
     * coui_panel_over_max_height_tiny_screen has no normal-screen counterpart in this class.
     */
    public static int coui_panel_max_height = 0x7f070380;
    public static int coui_panel_max_height_tiny_screen = 0x7f070381;
    public static int coui_panel_min_padding_top = 0x7f070382;
    public static int coui_panel_min_padding_top_tiny_screen = 0x7f070383;
    public static int coui_panel_normal_padding_top = 0x7f070384;
    public static int coui_panel_normal_padding_top_tiny_screen = 0x7f070385;
    public static int coui_panel_over_max_height_tiny_screen = 0x7f070386;
    public static int coui_panel_padding_bottom = 0x7f070387;
    public static int coui_panel_pull_up_max_offset = 0x7f070388;

    private R$dimen() {
    }
}
