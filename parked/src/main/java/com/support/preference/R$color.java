/*
 * Gives each color resource of this package a public static int identifier, declared in ascending
 * value order. Because the fields are not final, each one is read from this class when used rather
 * than copied into callers.
 */
package com.support.preference;

public final class R$color {
    public static int blur_cover_color = 2131099831;
    public static int bottom_recommended_title_common = 2131099832;
    public static int bottom_recommended_title_head = 2131099833;
    public static int coui_appbar_default_bg = 2131100264;
    public static int coui_arrow_next_color = 2131100265;
    public static int coui_jump_preference_btn_next_bg_color = 2131100878;
    public static int coui_jump_preference_btn_next_color = 2131100879;
    public static int coui_jump_preference_normal_color = 2131100880;
    public static int coui_preference_assignment_text_color = 2131100957;
    public static int coui_preference_category_divider_color = 2131100958;
    public static int coui_preference_category_focus = 2131100959;
    public static int coui_preference_focus_title_text_color = 2131100960;
    public static int coui_preference_radio_vertical_divider_color = 2131100961;
    /**
     * Not the same value as R$layout.coui_preference_red (2131493032) despite the shared name,
     * because each resource class is its own namespace.
     */
    public static int coui_preference_red = 2131100962;
    public static int coui_preference_secondary_text_color_disabled = 2131100964;
    public static int coui_preference_title_color_disabled = 2131100966;
    public static int coui_preference_title_color_normal = 2131100967;
    public static int coui_preference_title_color_pressed = 2131100968;
    public static int coui_preference_title_color_selected = 2131100969;
    public static int coui_preference_warning_title_text_color = 2131100970;

    private R$color() {
    }
}
