/*
 * Gives each layout resource of this package a public static int identifier, declared in ascending
 * value order. Many layouts have a _tiny twin with the next identifier, such as
 * coui_input_preference (2131492978) and coui_input_preference_tiny (2131492979). Selecting the
 * compact form means reading the other field, not adjusting the number. Because the fields are not
 * final, their values are fetched from this class when they are used.
 */
package com.support.preference;

public final class R$layout {
    public static int coui_check_box_divider_preference = 2131492956;
    public static int coui_check_box_divider_preference_tiny = 2131492957;
    public static int coui_detail_preference = 2131492971;
    public static int coui_detail_preference_tiny = 2131492972;
    public static int coui_input_preference = 2131492978;
    public static int coui_input_preference_tiny = 2131492979;
    public static int coui_mark_with_divider_preference = 2131492986;
    public static int coui_mark_with_divider_preference_tiny = 2131492987;
    public static int coui_pager_footer_preference = 2131492996;
    public static int coui_pager_header_preference = 2131492997;
    /**
     * R$id.coui_preference (2131296587) shares this name but is a different value. That field is
     * an id and this one is a layout, so the two cannot stand in for each other.
     */
    public static int coui_preference = 2131493007;
    public static int coui_preference_assignment_in_right = 2131493008;
    public static int coui_preference_bottom = 2131493009;
    public static int coui_preference_category_layout = 2131493010;
    public static int coui_preference_category_layout_tiny = 2131493011;
    /**
     * Five category widget layouts, told apart by their suffix: checkbox, loading, singleicon,
     * textbutton and textwithicon.
     */
    public static int coui_preference_category_widget_layout_checkbox = 2131493012;
    public static int coui_preference_category_widget_layout_loading = 2131493013;
    public static int coui_preference_category_widget_layout_singleicon = 2131493014;
    public static int coui_preference_category_widget_layout_textbutton = 2131493015;
    public static int coui_preference_category_widget_layout_textwithicon = 2131493016;
    public static int coui_preference_classification_title_layout = 2131493017;
    public static int coui_preference_classification_title_layout_tiny = 2131493018;
    public static int coui_preference_classification_title_layout_with_text = 2131493019;
    public static int coui_preference_classification_title_layout_with_text_tiny = 2131493020;
    public static int coui_preference_dialog_edittext = 2131493021;
    public static int coui_preference_focus = 2131493022;
    public static int coui_preference_list_with_appbar_fragment = 2131493024;
    public static int coui_preference_listview = 2131493025;
    public static int coui_preference_listview_item = 2131493026;
    public static int coui_preference_load_progress = 2131493027;
    public static int coui_preference_mark_divider_default = 2131493028;
    public static int coui_preference_mark_divider_default_tiny = 2131493029;
    public static int coui_preference_percent_recyclerview = 2131493030;
    public static int coui_preference_recyclerview = 2131493031;
    public static int coui_preference_red = 2131493032;
    public static int coui_preference_red_tiny = 2131493033;
    public static int coui_preference_small_icon = 2131493034;
    public static int coui_preference_small_icon_tiny = 2131493035;
    public static int coui_preference_tiny = 2131493036;
    /**
     * Both this field and the next are tiny forms. The non-tiny counterpart of the next one is
     * named coui_preference_withlittlewiget_assignment_in_right (2131493050), so the two names
     * differ by more than a _tiny infix.
     */
    public static int coui_preference_tiny_assignment_in_right = 2131493037;
    public static int coui_preference_tiny_withlittlewidget_assignment_in_right = 2131493038;
    public static int coui_preference_widget_button = 2131493039;
    public static int coui_preference_widget_checkbox = 2131493040;
    public static int coui_preference_widget_jump = 2131493041;
    public static int coui_preference_widget_mark = 2131493042;
    public static int coui_preference_widget_menu = 2131493043;
    public static int coui_preference_widget_select = 2131493044;
    public static int coui_preference_widget_status_switching = 2131493045;
    public static int coui_preference_widget_stepper_view = 2131493046;
    public static int coui_preference_widget_switch = 2131493047;
    public static int coui_preference_widget_switch_compat = 2131493048;
    public static int coui_preference_widget_switchload = 2131493049;
    public static int coui_preference_withlittlewiget_assignment_in_right = 2131493050;
    public static int coui_recommended_preference_layout = 2131493053;
    public static int coui_switch_with_divider_preference = 2131493066;
    public static int coui_switch_with_divider_preference_tiny = 2131493067;
    public static int item_recommended_common_textview = 2131493133;
    public static int item_recommended_head_textview = 2131493134;
    public static int preference_checkbox = 2131493234;

    /**
     * Blocks instantiation; the class is only a holder of static identifiers.
     */
    private R$layout() {
    }
}
