/*
 * Holds integer IDs for drawable resources under the 0x7f08 prefix, in the same package, type and
 * entry layout as the other resource tables. Like those, the fields are non-final and are read at
 * run time. Many names form state sets, made of a base entry followed by suffixed _normal,
 * _pressed or _disabled variants. The animation entries are named in the from_to_to pattern.
 */
package com.support.appcompat;

public final class R$drawable {

    public static int coui_activity_title_bar = 0x7f08027f;

    /**
     * coui_back_arrow is followed by its disabled, normal and pressed variants on the consecutive
     * entries 0x0290 to 0x0293, because suffixed names sort after the base.
     */
    public static int coui_back_arrow = 0x7f080290;

    public static int coui_back_arrow_disabled = 0x7f080291;

    public static int coui_back_arrow_normal = 0x7f080292;

    public static int coui_back_arrow_pressed = 0x7f080293;

    /**
     * coui_btn_check is 0x0297 but off_disabled is 0x0299, so even a base and its first variant
     * can have an index between them.
     */
    public static int coui_btn_check = 0x7f080297;

    public static int coui_btn_check_off_disabled = 0x7f080299;

    public static int coui_btn_check_off_normal = 0x7f08029a;

    public static int coui_btn_check_on_disabled = 0x7f08029b;

    public static int coui_btn_check_on_normal = 0x7f08029c;

    public static int coui_btn_next = 0x7f0802a7;

    public static int coui_btn_next_disabled = 0x7f0802a8;

    public static int coui_btn_next_normal = 0x7f0802a9;

    public static int coui_btn_next_pressed = 0x7f0802aa;

    public static int coui_btn_part_check_on_disabled = 0x7f0802ab;

    public static int coui_btn_part_check_on_normal = 0x7f0802ac;

    /**
     * The two radio animation IDs, off_to_on and on_to_off, sort in among the state entries rather
     * than after them, for example off_to_on at 0x02b0 between off_disabled and on.
     */
    public static int coui_btn_radio = 0x7f0802ad;

    public static int coui_btn_radio_off = 0x7f0802ae;

    public static int coui_btn_radio_off_disabled = 0x7f0802af;

    public static int coui_btn_radio_off_to_on_animation = 0x7f0802b0;

    public static int coui_btn_radio_on = 0x7f0802b1;

    public static int coui_btn_radio_on_disabled = 0x7f0802b2;

    public static int coui_btn_radio_on_to_off_animation = 0x7f0802b3;

    /**
     * The checkbox transitions cover all six moves among part, selected and unselected, plus two
     * _for_disabled variants. coui_checkbox_state falls among them at 0x02bf, in name order.
     */
    public static int coui_checkbox_part_to_selected = 0x7f0802b9;

    public static int coui_checkbox_part_to_selected_for_disabled = 0x7f0802ba;

    public static int coui_checkbox_part_to_unselected = 0x7f0802bb;

    public static int coui_checkbox_selected_to_part = 0x7f0802bc;

    public static int coui_checkbox_selected_to_part_for_disabled = 0x7f0802bd;

    public static int coui_checkbox_selected_to_unselected = 0x7f0802be;

    public static int coui_checkbox_state = 0x7f0802bf;

    public static int coui_checkbox_unselected_to_part = 0x7f0802c0;

    public static int coui_checkbox_unselected_to_selected = 0x7f0802c1;

    public static int coui_divider_horizontal_default = 0x7f0802cc;

    public static int coui_divider_horizontal_without_padding = 0x7f0802cd;

    public static int coui_edittext_default_background = 0x7f0802d1;

    public static int coui_edittext_default_background_focus = 0x7f0802d2;

    public static int coui_edittext_default_background_focus_tint = 0x7f0802d3;

    public static int coui_edittext_default_background_normal = 0x7f0802d4;

    public static int coui_icon_btn_check = 0x7f0802e1;

    /**
     * Referencing code must use these names exactly as spelled, for example
     * coui_icon_btn_check_off_disablel, because Java identifiers match character for character.
     */
    public static int coui_icon_btn_check_off_disablel = 0x7f0802e2;

    public static int coui_icon_btn_check_off_normal = 0x7f0802e3;

    public static int coui_icon_btn_check_on_disablel = 0x7f0802e4;

    public static int coui_icon_btn_check_on_normal = 0x7f0802e5;

    public static int coui_icon_btn_selected_to_unselected = 0x7f0802e6;

    public static int coui_icon_btn_unselected_to_selected = 0x7f0802e7;

    public static int coui_list_selector_background = 0x7f0802fa;

    public static int coui_list_selector_background_disabled = 0x7f0802fb;

    public static int coui_list_selector_background_transition = 0x7f0802fc;

    public static int coui_menu_background = 0x7f0802ff;

    public static int coui_round_image_view_shadow = 0x7f08033c;

    public static int coui_scrollbar_thumb = 0x7f08033f;

    public static int coui_shape_btn_check = 0x7f08034d;

    public static int coui_shape_btn_check_off_disabled = 0x7f08034e;

    public static int coui_shape_btn_check_off_normal = 0x7f08034f;

    public static int coui_shape_btn_check_on_disabled = 0x7f080350;

    public static int coui_shape_btn_check_on_normal = 0x7f080351;

    /**
     * The coui_shape_checkbox set covers four transitions, fewer than the six in the coui_checkbox
     * set.
     */
    public static int coui_shape_checkbox_part_to_unselected = 0x7f080352;

    public static int coui_shape_checkbox_selected_to_unselected = 0x7f080353;

    public static int coui_shape_checkbox_state = 0x7f080354;

    public static int coui_shape_checkbox_unselected_to_part = 0x7f080355;

    public static int coui_shape_checkbox_unselected_to_selected = 0x7f080356;

    public static int coui_spinner_dropdown_background = 0x7f080358;

    public static int coui_spinner_dropdown_background_down = 0x7f080359;

    public static int coui_spinner_dropdown_background_up = 0x7f08035a;

    public static int coui_statusbar_bg = 0x7f08035b;

    public static int coui_text_cursor_default = 0x7f080363;

    public static int coui_text_select_left_default = 0x7f080364;

    public static int coui_text_select_left_tint = 0x7f080365;

    public static int coui_text_select_middle_default = 0x7f080366;

    public static int coui_text_select_middle_tint = 0x7f080367;

    public static int coui_text_select_right_default = 0x7f080368;

    public static int coui_text_select_right_tint = 0x7f080369;

    public static int coui_toolbar_menu_icon_more = 0x7f08036b;

    public static int coui_toolbar_menu_icon_more_disable = 0x7f08036c;

    public static int coui_toolbar_menu_icon_more_normal = 0x7f08036d;

    public static int coui_toolbar_menu_icon_more_pressed = 0x7f08036e;

    public static int coui_window_background_selector = 0x7f080376;

    public static int coui_window_bg_with_card = 0x7f080378;

    public static int ic_edit_text_delete = 0x7f0803fb;

    public static int switch_custom_track_off = 0x7f080520;

    public static int switch_custom_track_off_disable = 0x7f080521;

    public static int switch_custom_track_on = 0x7f080522;

    public static int switch_custom_track_on_disable = 0x7f080523;

    /**
     * This switch_loading shares its name with the one in R$string, but it is 0x7f080524 there
     * 0x7f1202a8, so the enclosing class decides which resource a reference means.
     */
    public static int switch_loading = 0x7f080524;

    public static int switch_themed_checked_drawable = 0x7f080525;

    public static int switch_themed_loading_checked_background = 0x7f080526;

    public static int switch_themed_loading_unchecked_background = 0x7f080527;

    public static int switch_themed_unchecked_drawable = 0x7f080528;

    public static int switch_track_background = 0x7f080529;

    public static int text_ripple_bg = 0x7f080550;

    private R$drawable() {}
}
