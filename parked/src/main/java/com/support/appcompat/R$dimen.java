/*
 * Holds integer IDs for dimension resources in the standard Android 0xPPTTEEEE layout, where each
 * ID packs a package byte, a type byte and a 16-bit entry index. Every field here shares the
 * 0x7f07 prefix, and only the low 16 bits differ between fields. Code passes these IDs to the
 * platform's resource lookup to obtain the actual size, so the fields carry identity rather than
 * measurements. The fields are public static but not final, so they are not compile-time
 * constants: readers load them at run time, and they cannot serve as switch case labels.
 */
package com.support.appcompat;

/**
 * Only static fields and a private constructor are declared, so the class acts purely as a
 * namespace for the IDs.
 */
public final class R$dimen {

    /**
     * bar_height, bar_radius and bar_width take the consecutive entries 0x006f, 0x0070 and 0x0071.
     * Consecutive runs like this hold only within small groups, not across the whole table.
     */
    public static int bar_height = 0x7f07006f;

    public static int bar_radius = 0x7f070070;

    public static int bar_width = 0x7f070071;

    /**
     * Entry indices are not contiguous: bar_width ends at 0x0071 and button_fill_alpha jumps to
     * 0x007b. For this reason no ID may be computed by adding an offset to a neighbour's ID; each
     * must be read from its own field.
     */
    public static int button_fill_alpha = 0x7f07007b;

    public static int checkbox_ripple_bg_radius = 0x7f070087;

    public static int circle_padding = 0x7f070088;

    public static int click_gesture_guidance_height = 0x7f070089;

    public static int click_gesture_guidance_width = 0x7f07008a;

    /**
     * The three core_toolbar entries sit at 0x0096 to 0x0098, and the next field jumps to 0x00f9,
     * another gap that rules out offset arithmetic.
     */
    public static int core_toolbar_min_height = 0x7f070096;

    public static int core_toolbar_normal_menu_padding_left = 0x7f070097;

    public static int core_toolbar_normal_menu_padding_right = 0x7f070098;

    public static int coui_autocomplete_shadow_size = 0x7f0700f9;

    public static int coui_autocomplete_shadow_size_small = 0x7f0700fa;

    public static int coui_autocomplete_text_size = 0x7f0700fb;

    public static int coui_bordless_btn_stroke_width = 0x7f0700fc;

    public static int coui_btn_checkbox_padding_left = 0x7f070120;

    public static int coui_btn_desc_height_min = 0x7f070121;

    public static int coui_btn_desc_padding_horizontal = 0x7f070122;

    public static int coui_btn_desc_padding_vertical = 0x7f070123;

    public static int coui_btn_desc_sub_text_size = 0x7f070124;

    public static int coui_btn_desc_text_size = 0x7f070125;

    public static int coui_btn_desc_top_margin = 0x7f070126;

    public static int coui_btn_drawable_expand_offset = 0x7f070127;

    /**
     * Each _tiny variant sits right after its base entry, for example radius_large at 0x0128 and
     * radius_large_tiny at 0x0129. Every variant is a separate ID and must be looked up by its own
     * field.
     */
    public static int coui_btn_drawable_radius_large = 0x7f070128;

    public static int coui_btn_drawable_radius_large_tiny = 0x7f070129;

    public static int coui_btn_drawable_radius_small = 0x7f07012a;

    public static int coui_btn_large_height_min = 0x7f07012e;

    public static int coui_btn_large_width_min = 0x7f07012f;

    public static int coui_btn_small_height_min = 0x7f070131;

    public static int coui_btn_small_text_size = 0x7f070132;

    public static int coui_btn_small_text_size_tiny = 0x7f070133;

    public static int coui_btn_small_width_min = 0x7f070134;

    public static int coui_btn_text_size = 0x7f070135;

    public static int coui_btn_text_size_tiny = 0x7f070136;

    public static int coui_button_press_black_alpha = 0x7f070138;

    public static int coui_button_radius_offset = 0x7f070139;

    public static int coui_checkbox_margin_between_text_drawable = 0x7f07014a;

    public static int coui_dialog_button_height = 0x7f0701f3;

    public static int coui_dialog_button_summary_text_size = 0x7f0701f4;

    public static int coui_dialog_button_text_size = 0x7f0701f5;

    public static int coui_edit_text_height_min = 0x7f070211;

    public static int coui_edit_text_hint_start_padding = 0x7f070212;

    public static int coui_edit_text_shake_amplitude = 0x7f070213;

    public static int coui_edittext_text_size = 0x7f070214;

    public static int coui_float_btn_shadow_blur_r = 0x7f070239;

    public static int coui_float_btn_shadow_elevation = 0x7f07023a;

    public static int coui_float_btn_shadow_light_r = 0x7f07023b;

    public static int coui_float_btn_shadow_light_y = 0x7f07023c;

    public static int coui_float_btn_shadow_light_z = 0x7f07023d;

    /**
     * Names that look paired need not be adjacent: padding_bottom is 0x02a5 but padding_top is
     * 0x02a7, two entries apart.
     */
    public static int coui_input_edit_text_no_title_padding_bottom = 0x7f0702a5;

    public static int coui_input_edit_text_no_title_padding_top = 0x7f0702a7;

    public static int coui_list_dialog_background_blur_radius = 0x7f0702dc;

    public static int coui_list_divider_height = 0x7f0702e0;

    public static int coui_list_item_preferred_height = 0x7f0702e6;

    public static int coui_listview_divider_inset_left = 0x7f0702ed;

    public static int coui_max_end_value_height = 0x7f070316;

    public static int coui_max_end_value_width = 0x7f070317;

    public static int coui_min_end_value_size = 0x7f07031d;

    public static int coui_plain_text_content_margin_top = 0x7f070389;

    public static int coui_plain_text_padding_side = 0x7f07038a;

    public static int coui_plain_text_padding_top = 0x7f07038b;

    public static int coui_plain_text_title_margin_top = 0x7f07038c;

    /**
     * coui_round_corner_full stands alone. Each size from xs to xxl then has a base, a _radius and
     * a _weight entry on three consecutive indices, for example l at 0x03ed, 0x03ee and 0x03ef.
     * The sizes run in name order (l, m, s, xl, xs, xxl), not by size, so IDs do not rise with
     * corner size.
     */
    public static int coui_round_corner_full = 0x7f0703ec;

    public static int coui_round_corner_l = 0x7f0703ed;

    public static int coui_round_corner_l_radius = 0x7f0703ee;

    public static int coui_round_corner_l_weight = 0x7f0703ef;

    public static int coui_round_corner_m = 0x7f0703f0;

    public static int coui_round_corner_m_radius = 0x7f0703f1;

    public static int coui_round_corner_m_weight = 0x7f0703f2;

    public static int coui_round_corner_s = 0x7f0703f3;

    public static int coui_round_corner_s_radius = 0x7f0703f4;

    public static int coui_round_corner_s_weight = 0x7f0703f5;

    public static int coui_round_corner_xl = 0x7f0703f6;

    public static int coui_round_corner_xl_radius = 0x7f0703f7;

    public static int coui_round_corner_xl_weight = 0x7f0703f8;

    public static int coui_round_corner_xs = 0x7f0703f9;

    public static int coui_round_corner_xs_radius = 0x7f0703fa;

    public static int coui_round_corner_xs_weight = 0x7f0703fb;

    public static int coui_round_corner_xxl = 0x7f0703fc;

    public static int coui_round_corner_xxl_radius = 0x7f0703fd;

    public static int coui_round_corner_xxl_weight = 0x7f0703fe;

    public static int coui_roundimageView_src_width = 0x7f0703ff;

    public static int coui_roundimageview_default_radius = 0x7f070400;

    /**
     * The blur_r, light_r, light_y and light_z families each hold level1 to level5 on five
     * consecutive entries, for example blur_r from 0x0453 to 0x0457. Level n of one family cannot
     * be reached by a fixed stride from another: blur_r_level1 is 0x0453 and light_r_level1 is
     * 0x045b, because the three elevation entries sit between them.
     */
    public static int coui_shadow_blur_r_level1 = 0x7f070453;

    public static int coui_shadow_blur_r_level2 = 0x7f070454;

    public static int coui_shadow_blur_r_level3 = 0x7f070455;

    public static int coui_shadow_blur_r_level4 = 0x7f070456;

    public static int coui_shadow_blur_r_level5 = 0x7f070457;

    /**
     * The elevation names sort as default, five, four, so their IDs 0x0458, 0x0459 and 0x045a
     * follow the spelling of the word, not the number it names.
     */
    public static int coui_shadow_elevation_default = 0x7f070458;

    public static int coui_shadow_elevation_five = 0x7f070459;

    public static int coui_shadow_elevation_four = 0x7f07045a;

    public static int coui_shadow_light_r_level1 = 0x7f07045b;

    public static int coui_shadow_light_r_level2 = 0x7f07045c;

    public static int coui_shadow_light_r_level3 = 0x7f07045d;

    public static int coui_shadow_light_r_level4 = 0x7f07045e;

    public static int coui_shadow_light_r_level5 = 0x7f07045f;

    public static int coui_shadow_light_y_level1 = 0x7f070460;

    public static int coui_shadow_light_y_level2 = 0x7f070461;

    public static int coui_shadow_light_y_level3 = 0x7f070462;

    public static int coui_shadow_light_y_level4 = 0x7f070463;

    public static int coui_shadow_light_y_level5 = 0x7f070464;

    public static int coui_shadow_light_z_level1 = 0x7f070465;

    public static int coui_shadow_light_z_level2 = 0x7f070466;

    public static int coui_shadow_light_z_level3 = 0x7f070467;

    public static int coui_shadow_light_z_level4 = 0x7f070468;

    public static int coui_shadow_light_z_level5 = 0x7f070469;

    public static int coui_single_larger_btn_width = 0x7f070471;

    /**
     * The spacing multipliers fill 18 consecutive entries from 0x049d to 0x04ae. The sizes within
     * each group also follow name order (l, m, s, xs).
     */
    public static int coui_spacing_multiplier_body_l = 0x7f07049d;

    public static int coui_spacing_multiplier_body_m = 0x7f07049e;

    public static int coui_spacing_multiplier_body_s = 0x7f07049f;

    public static int coui_spacing_multiplier_body_xs = 0x7f0704a0;

    public static int coui_spacing_multiplier_button_l = 0x7f0704a1;

    public static int coui_spacing_multiplier_button_m = 0x7f0704a2;

    public static int coui_spacing_multiplier_button_s = 0x7f0704a3;

    public static int coui_spacing_multiplier_cap = 0x7f0704a4;

    public static int coui_spacing_multiplier_description = 0x7f0704a5;

    public static int coui_spacing_multiplier_display_l = 0x7f0704a6;

    public static int coui_spacing_multiplier_display_m = 0x7f0704a7;

    public static int coui_spacing_multiplier_display_s = 0x7f0704a8;

    public static int coui_spacing_multiplier_display_xs = 0x7f0704a9;

    public static int coui_spacing_multiplier_headline_l = 0x7f0704aa;

    public static int coui_spacing_multiplier_headline_m = 0x7f0704ab;

    public static int coui_spacing_multiplier_headline_s = 0x7f0704ac;

    public static int coui_spacing_multiplier_headline_xs = 0x7f0704ad;

    public static int coui_spacing_multiplier_tag = 0x7f0704ae;

    public static int coui_switch_padding = 0x7f0704c7;

    public static int coui_text_cursor_width = 0x7f0704e3;

    public static int coui_textinput_corner_radius = 0x7f0704e5;

    public static int coui_textinput_focus_stroke_width = 0x7f0704e6;

    public static int coui_textinput_hint_text_size = 0x7f0704e7;

    public static int coui_textinput_label_cutout_padding = 0x7f0704e8;

    public static int coui_textinput_line_padding = 0x7f0704e9;

    public static int coui_textinput_line_padding_middle = 0x7f0704ea;

    public static int coui_textinput_line_padding_top = 0x7f0704eb;

    public static int coui_textinput_stroke_width = 0x7f0704ed;

    public static int coui_textview_content_text_size = 0x7f0704ee;

    public static int coui_textview_text_size = 0x7f0704ef;

    public static int coui_title_bar_height = 0x7f070502;

    public static int coui_title_text_size = 0x7f070503;

    /**
     * After coui_title_text_size at 0x0503, the index jumps to 0x05e7, so the non-coui names that
     * follow begin a separate run.
     */
    public static int default_focus_stroke_radius = 0x7f0705e7;

    public static int icon_ripple_bg_radius = 0x7f07064e;

    public static int inner_circle_width = 0x7f07064f;

    public static int outer_circle_stroke_width = 0x7f0708e4;

    public static int outer_circle_width = 0x7f0708e5;

    public static int press_gesture_guidance_height = 0x7f0708fa;

    public static int press_gesture_guidance_width = 0x7f0708fb;

    public static int slide_gesture_guidance_height = 0x7f070924;

    public static int slide_gesture_guidance_width = 0x7f070925;

    /**
     * The support_abc edit-text inset and text-size entries form one run of ten consecutive
     * indices, from 0x0930 to 0x0939.
     */
    public static int support_abc_edit_text_inset_bottom_material = 0x7f070930;

    public static int support_abc_edit_text_inset_horizontal_material = 0x7f070931;

    public static int support_abc_edit_text_inset_top_material = 0x7f070932;

    public static int support_abc_text_size_body_1_material = 0x7f070933;

    public static int support_abc_text_size_button_material = 0x7f070934;

    public static int support_abc_text_size_headline_material = 0x7f070935;

    public static int support_abc_text_size_large_material = 0x7f070936;

    public static int support_abc_text_size_medium_material = 0x7f070937;

    public static int support_abc_text_size_small_material = 0x7f070938;

    public static int support_abc_text_size_subhead_material = 0x7f070939;

    /**
     * The shadow size levels sort alphabetically, so the entry order does not follow level number:
     * level_one is 0x0988 while level_two is 0x098a and level_five is 0x0983.
     */
    public static int support_shadow_size_level_five = 0x7f070983;

    public static int support_shadow_size_level_for_lowerP = 0x7f070984;

    public static int support_shadow_size_level_for_shadow_card = 0x7f070985;

    public static int support_shadow_size_level_for_touch_search_lowerP = 0x7f070986;

    public static int support_shadow_size_level_four = 0x7f070987;

    public static int support_shadow_size_level_one = 0x7f070988;

    public static int support_shadow_size_level_three = 0x7f070989;

    public static int support_shadow_size_level_two = 0x7f07098a;

    public static int text_ripple_bg_padding_horizontal = 0x7f07099f;

    public static int text_ripple_bg_padding_vertical = 0x7f0709a0;

    public static int text_ripple_bg_radius = 0x7f0709a1;

    /**
     * The private constructor blocks instantiation from outside, so all access goes through the
     * static fields.
     */
    private R$dimen() {}
}
