/*
 * Maps each dimension resource name used by this package to its int identifier through public
 * static fields. Values rise strictly in declaration order, from 2131165291 to 2131167618, so no
 * two fields share an identifier. The fields are not final, so a reference compiles to a field
 * read rather than a copied constant, and none can label a switch case. Size variants such as
 * _tiny, _medium and _large are separate fields with separate identifiers. Choosing a variant
 * means choosing a different field, not scaling the value of another one.
 */
package com.support.preference;

public final class R$dimen {
    public static int android_preference_switch_loading_margin_start = 2131165291;
    public static int android_preference_switch_margin_left = 2131165292;
    public static int assignment_in_right_low_priority_min_width = 2131165294;
    public static int coui_card_list_item_left_padding = 2131165499;
    public static int coui_card_list_item_right_padding = 2131165500;
    public static int coui_category_title_margin_end_with_icon_large = 2131165505;
    public static int coui_category_title_margin_end_with_icon_small = 2131165506;
    public static int coui_category_title_pading_end_with_reddot_default = 2131165507;
    public static int coui_checkbox_with_divider_title_padding_end = 2131165515;
    /**
     * Top and bottom category text paddings each come in three fields: the plain one, a
     * _medium_style one and a _large_style one. In value, the large field comes before the medium
     * one on both sides, so value order does not follow size. For example, the bottom fields are
     * 2131165583, 2131165585 (medium) and 2131165584 (large).
     */
    public static int coui_common_category_text_padding_bottom = 2131165583;
    public static int coui_common_category_text_padding_bottom_large_style = 2131165584;
    public static int coui_common_category_text_padding_bottom_medium_style = 2131165585;
    public static int coui_common_category_text_padding_top = 2131165586;
    public static int coui_common_category_text_padding_top_Large_style = 2131165587;
    public static int coui_common_category_text_padding_top_medium_style = 2131165588;
    public static int coui_edittextdialog_marginbottom = 2131165717;
    public static int coui_empty_category_space_default = 2131165720;
    public static int coui_empty_category_space_large = 2131165721;
    public static int coui_input_edit_text_has_title_preference_padding_bottom = 2131165859;
    public static int coui_input_edit_text_has_title_preference_padding_bottom_last_card = 2131165860;
    public static int coui_input_preference_button_layout_padding_bottom = 2131165880;
    public static int coui_list_card_divider_margin_end = 2131165913;
    public static int coui_list_card_divider_margin_start = 2131165914;
    public static int coui_list_card_head_or_tail_padding = 2131165915;
    public static int coui_mark_with_divider_title_padding_end = 2131165973;
    public static int coui_preferenc_widget_checkbox_margin_left = 2131166141;
    /**
     * Icon margins come in pairs for each numeric prefix (24, 32, 36, 50): a _margin_top_multiline
     * field and a _margin_vertical_default field. Each has its own identifier, for example
     * 2131166142 and 2131166143 for the 24 pair.
     */
    public static int coui_preference_24icon_margin_top_multiline = 2131166142;
    public static int coui_preference_24icon_margin_vertical_default = 2131166143;
    public static int coui_preference_32icon_margin_top_multiline = 2131166144;
    public static int coui_preference_32icon_margin_vertical_default = 2131166145;
    public static int coui_preference_36icon_margin_top_multiline = 2131166146;
    public static int coui_preference_36icon_margin_vertical_default = 2131166147;
    public static int coui_preference_50icon_margin_top_multiline = 2131166148;
    public static int coui_preference_50icon_margin_vertical_default = 2131166149;
    /**
     * The plain and _tiny horizontal card margins differ by one in value (2131166150 and
     * 2131166151). Adjacent values mean nothing, so reference each field by name rather than
     * adding to a neighbour's value.
     */
    public static int coui_preference_card_margin_horizontal = 2131166150;
    public static int coui_preference_card_margin_horizontal_tiny = 2131166151;
    public static int coui_preference_card_radius = 2131166152;
    public static int coui_preference_category_Loading_marginend = 2131166153;
    public static int coui_preference_category_margintop_large = 2131166154;
    public static int coui_preference_category_margintop_small = 2131166155;
    public static int coui_preference_category_margintop_zero = 2131166156;
    public static int coui_preference_category_text_height = 2131166157;
    public static int coui_preference_category_text_height_large = 2131166158;
    public static int coui_preference_category_text_height_medium = 2131166159;
    public static int coui_preference_category_text_padding_left = 2131166160;
    public static int coui_preference_category_textbutton_marginend = 2131166161;
    public static int coui_preference_category_widget_layout_margin_vertical = 2131166162;
    public static int coui_preference_category_widget_layout_padding_end = 2131166163;
    public static int coui_preference_checkbox_margin_left = 2131166164;
    public static int coui_preference_checkbox_margin_right = 2131166165;
    public static int coui_preference_divider_default_horizontal_padding = 2131166166;
    public static int coui_preference_fragment_item_padding_side = 2131166167;
    public static int coui_preference_group_padding = 2131166168;
    public static int coui_preference_header_footer_textsize = 2131166169;
    public static int coui_preference_icon_margin_bottom = 2131166170;
    public static int coui_preference_icon_margin_right = 2131166171;
    public static int coui_preference_icon_margin_top = 2131166172;
    /**
     * The _max_radius and _min_radius entries are independent identifiers; nothing in this class
     * ties one to the other or keeps the minimum below the maximum.
     */
    public static int coui_preference_icon_max_radius = 2131166173;
    public static int coui_preference_icon_min_radius = 2131166174;
    public static int coui_preference_loading_size = 2131166177;
    public static int coui_preference_mark_margin_left = 2131166178;
    public static int coui_preference_status_text_max_width = 2131166179;
    public static int coui_preference_text_margin_left = 2131166180;
    public static int coui_preference_widget_layout_min_height_when_title_isnot_small = 2131166181;
    public static int coui_preference_widget_layout_single_icon_radius = 2131166182;
    public static int coui_preference_widget_mark_margin_left = 2131166183;
    public static int coui_preferense_category_text_size = 2131166184;
    public static int coui_slide_selector_item_height = 2131166323;
    public static int coui_switch_with_divider_title_padding_end = 2131166409;
    public static int preference_divider_height = 2131167469;
    public static int preference_divider_margin_end = 2131167470;
    public static int preference_divider_margin_horizontal = 2131167471;
    public static int preference_divider_width = 2131167472;
    public static int preference_divider_width_change_offset = 2131167473;
    public static int preference_divider_width_start_count_offset = 2131167474;
    public static int preference_img_margin_top_multiline = 2131167477;
    public static int preference_line_alpha_range_change_offset = 2131167478;
    /**
     * The recommended_ fields cover the card radius, item heights and text sizes in common and
     * head forms, and the margins and paddings of the recycler view on each side. Each is a
     * separate identifier.
     */
    public static int recommended_preference_list_card_radius = 2131167484;
    public static int recommended_preference_list_item_common_margin_start = 2131167485;
    public static int recommended_preference_list_item_common_margin_vertical = 2131167486;
    public static int recommended_preference_list_item_head_bottom_margin = 2131167487;
    public static int recommended_preference_list_item_height_common = 2131167488;
    public static int recommended_preference_list_item_height_head = 2131167489;
    public static int recommended_preference_list_item_text_size_common = 2131167490;
    public static int recommended_preference_list_item_text_size_head = 2131167491;
    public static int recommended_recyclerView_margin_end = 2131167492;
    public static int recommended_recyclerView_margin_start = 2131167493;
    public static int recommended_recyclerView_padding_bottom = 2131167494;
    public static int recommended_recyclerView_padding_end = 2131167495;
    public static int recommended_recyclerView_padding_start = 2131167496;
    public static int recommended_recyclerView_padding_top = 2131167497;
    public static int recommended_text_ripple_bg_padding_horizontal = 2131167498;
    public static int recommended_text_ripple_bg_padding_vertical = 2131167499;
    public static int recommended_text_ripple_bg_radius = 2131167500;
    /**
     * From here to the end, every field starts with support_preference_, and the values continue
     * the same ascending sequence from 2131167546.
     */
    public static int support_preference_assignment_margin_end_in_right = 2131167546;
    public static int support_preference_assignment_margin_start_has_endreddot_in_rightassignment = 2131167547;
    public static int support_preference_category_layout_content_padding_bottom = 2131167548;
    public static int support_preference_category_layout_content_padding_end = 2131167549;
    public static int support_preference_category_layout_content_padding_top = 2131167550;
    public static int support_preference_category_layout_content_with_arrow_padding_end = 2131167551;
    /**
     * divider_height and divider_parent_height are distinct identifiers (2131167552 and
     * 2131167555), one for the divider and one for its parent, so changing one leaves the other as
     * it is.
     */
    public static int support_preference_category_layout_divider_height = 2131167552;
    public static int support_preference_category_layout_divider_margin_end = 2131167553;
    public static int support_preference_category_layout_divider_margin_start = 2131167554;
    public static int support_preference_category_layout_divider_parent_height = 2131167555;
    public static int support_preference_category_layout_img_margin_start = 2131167556;
    public static int support_preference_category_layout_title_margin_end = 2131167557;
    public static int support_preference_category_layout_title_margin_end_large = 2131167558;
    public static int support_preference_category_layout_title_margin_end_new = 2131167559;
    public static int support_preference_category_layout_title_margin_end_tiny = 2131167560;
    public static int support_preference_category_layout_title_margin_start_large = 2131167562;
    public static int support_preference_category_layout_title_margin_start_small = 2131167563;
    public static int support_preference_category_layout_title_margin_start_tiny = 2131167564;
    /**
     * tv_title has both a plain field and a _Tiny field, while the two status fields appear here
     * only in _Tiny form.
     */
    public static int support_preference_category_layout_tv_custom_status_Tiny = 2131167565;
    public static int support_preference_category_layout_tv_edit = 2131167566;
    public static int support_preference_category_layout_tv_status_Tiny = 2131167567;
    public static int support_preference_category_layout_tv_title = 2131167568;
    public static int support_preference_category_layout_tv_title_Tiny = 2131167569;
    public static int support_preference_category_layout_widgetlayout_margin_horizontal = 2131167570;
    public static int support_preference_category_layout_with_end_icon_padding_end = 2131167571;
    public static int support_preference_category_padding_top = 2131167572;
    public static int support_preference_category_title_size = 2131167573;
    public static int support_preference_detail_preference_padding_left = 2131167574;
    public static int support_preference_detail_preference_padding_right = 2131167575;
    public static int support_preference_dialog_edittext_margin_bottom = 2131167576;
    public static int support_preference_dialog_edittext_margin_horizontal = 2131167577;
    public static int support_preference_dialog_edittext_margin_top = 2131167578;
    public static int support_preference_dialog_edittext_min_height = 2131167579;
    public static int support_preference_dialog_edittext_toolbar_height = 2131167580;
    public static int support_preference_focus_title_padding = 2131167581;
    public static int support_preference_foot_preference_padding_bottom = 2131167582;
    public static int support_preference_foot_preference_padding_bottom_larger = 2131167583;
    public static int support_preference_footer_preference_margin_bottom = 2131167584;
    public static int support_preference_header_preference_margin_top = 2131167585;
    public static int support_preference_header_preference_padding_vertical = 2131167586;
    public static int support_preference_icon_layout_margin_top = 2131167587;
    public static int support_preference_icon_red_dot_margin_top = 2131167588;
    public static int support_preference_image_margin_start = 2131167589;
    public static int support_preference_image_padding_start = 2131167590;
    public static int support_preference_listview_item_checkTextView_padding_bottom = 2131167591;
    public static int support_preference_listview_item_checkTextView_padding_left = 2131167592;
    public static int support_preference_listview_item_checkTextView_padding_right = 2131167593;
    public static int support_preference_listview_item_checkTextView_padding_top = 2131167594;
    public static int support_preference_listview_margin_top = 2131167595;
    public static int support_preference_margin_between_line = 2131167596;
    public static int support_preference_mark_checkbox_margin_end = 2131167597;
    public static int support_preference_min_height = 2131167598;
    /**
     * Red-dot margins split by position and context: a jump-icon start margin, plain start and end
     * margins, an end margin named for assignment_is_right, and in_right forms that differ by
     * whether an assignment is present (hasassignment 2131167603, noassignment 2131167604).
     */
    public static int support_preference_red_dot_jump_icon_margin_start = 2131167599;
    public static int support_preference_red_dot_margin_end = 2131167600;
    public static int support_preference_red_dot_margin_end_assignment_is_right = 2131167601;
    public static int support_preference_red_dot_margin_start = 2131167602;
    public static int support_preference_reddot_margin_end_in_right_hasassignment = 2131167603;
    public static int support_preference_reddot_margin_end_in_right_noassignment = 2131167604;
    public static int support_preference_reddot_margin_start_in_right = 2131167605;
    public static int support_preference_summary_size = 2131167606;
    public static int support_preference_text_content_padding_bottom = 2131167607;
    public static int support_preference_text_content_padding_top = 2131167608;
    public static int support_preference_title_margin_end_in_right = 2131167609;
    public static int support_preference_title_narrow_padding_start = 2131167610;
    public static int support_preference_title_padding_end = 2131167611;
    public static int support_preference_title_padding_end_tiny = 2131167612;
    public static int support_preference_title_padding_start = 2131167613;
    public static int support_preference_title_padding_start_tiny = 2131167614;
    public static int support_preference_title_size = 2131167615;
    public static int support_preference_widget_focus_jump_margin_start = 2131167616;
    public static int support_preference_widget_focus_jump_padding_bottom = 2131167617;
    public static int support_preference_widget_focus_jump_padding_top = 2131167618;

    /**
     * No instance can be made outside the class, which serves only as a namespace of static
     * fields.
     */
    private R$dimen() {
    }
}
