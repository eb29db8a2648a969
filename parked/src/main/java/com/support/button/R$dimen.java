/*
 * Dimension resource identifiers for buttons. They cover group text sizes, horizontal padding and
 * margins, heights and widths of the larger and medium buttons, small-button padding, and the
 * radius and spacing of a loading indicator's circles.
 */
package com.support.button;

public final class R$dimen {
    public static int coui_btn_group_small_single_text_size = 2131165483;
    public static int coui_btn_group_small_text_size = 2131165484;
    public static int coui_btn_group_text_size = 2131165485;
    public static int coui_btn_padding_horizontal = 2131165488;
    public static int coui_double_btn_margin_top = 2131165711;
    public static int coui_double_btn_text_margin_top = 2131165712;
    public static int coui_horizontal_btn_margin = 2131165846;
    public static int coui_horizontal_btn_padding = 2131165847;
    public static int coui_horizontal_single_btn_margin = 2131165848;
    public static int coui_larger_btn_height = 2131165911;
    public static int coui_larger_btn_width = 2131165912;
    public static int coui_loading_btn_circle_radius = 2131165938;
    public static int coui_loading_btn_circle_spacing = 2131165939;
    public static int coui_medium_btn_height = 2131165976;
    public static int coui_medium_btn_min_width = 2131165977;
    public static int coui_medium_btn_width = 2131165978;
    /**
     * coui_single_larger_window_screen is a dimension id, since it lives in R$dimen, not a flag.
     */
    public static int coui_single_larger_window_screen = 2131166322;
    public static int coui_small_btn_padding_horizontal = 2131166324;
    /**
     * coui_small_btn_padding_victical keeps its spelling; code must use the field name exactly as
     * written.
     */
    public static int coui_small_btn_padding_victical = 2131166325;
    public static int coui_small_single_btn_padding_horizontal = 2131166326;
    public static int coui_three_btn_text_margin_top = 2131166448;
    public static int coui_vertical_btn_margin_top = 2131166533;

    private R$dimen() {
    }
}
