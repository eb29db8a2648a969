/*
 * Holds integer IDs for color resources used by the search views, search bar and toolbar menu, one
 * non-final static field each. Several base colors have _dark and _light siblings. Each sibling is
 * a separate ID with its own value, and nothing in this class links them, so code that picks a
 * variant must name that field itself. Every value shares the upper bits 0x7f06.
 */
package com.support.toolbar;

public final class R$color {
    /** Normal color of text for deleting icon
     */
    public static int coui_edit_text_delete_icon_color_normal=0x7f0604ac;
    /** Pressed color of text for deleting icon
     */
    public static int coui_edit_text_delete_icon_color_pressed=0x7f0604ad;
    /**
     * Selector Color for Toolbar item
     */
    public static int coui_menu_btn_text_color_selector=0x7f0604e7;
    /**
     * coui_menu_text_color_selector is a different ID from coui_menu_btn_text_color_selector
     * above. Swapping the two fields compiles fine but returns a different color resource.
     */
    public static int coui_menu_text_color_selector=0x7f0604e9;
    /**
     * Color of search icon
     */
    public static int coui_search_icon_color=0x7f060543;
    /**
     * Background color of SearchView
     */
    public static int coui_search_view_bg_color=0x7f060544;
    /**
     * Color of Cancel button when disable
     */
    public static int coui_search_view_cancel_button_color_disabled=0x7f060545;
    /**
     * coui_search_view_cancel_button_solid_color is its own ID, apart from the disabled cancel
     * color above and from coui_searchview_cancel_button_color further down.
     */
    public static int coui_search_view_cancel_button_solid_color=0x7f060546;
    /**
     * Hint color of SearchView
     */
    public static int coui_search_view_hint_color=0x7f060547;
    /**
     * The hint color has four IDs, 0x7f060547 to 0x7f06054a: the base, _dark, _light and
     * _selector. Editing one leaves the other three unchanged.
     */
    public static int coui_search_view_hint_color_dark=0x7f060548;
    public static int coui_search_view_hint_color_light=0x7f060549;
    public static int coui_search_view_hint_color_selector=0x7f06054a;
    /**
     * Color of input text
     */
    public static int coui_search_view_input_text_color=0x7f06054b;
    /**
     * The input text color has _dark and _light siblings, but the divider, disabled hint and
     * search background have the same three-way split, so each theme switch has to handle every
     * family.
     */
    public static int coui_search_view_input_text_color_dark=0x7f06054c;
    public static int coui_search_view_input_text_color_light=0x7f06054d;
    /**
     * Color of Linear Divider of SearchView
     */
    public static int coui_search_view_linear_divider_color=0x7f06054e;
    public static int coui_search_view_linear_divider_color_dark=0x7f06054f;
    public static int coui_search_view_linear_divider_color_light=0x7f060550;
    public static int coui_search_view_normal_hint_color_disable=0x7f060551;
    public static int coui_search_view_normal_hint_color_disable_dark=0x7f060552;
    public static int coui_search_view_normal_hint_color_disable_light=0x7f060553;
    public static int coui_search_view_search_background=0x7f060554;
    public static int coui_search_view_search_background_dark=0x7f060555;
    public static int coui_search_view_search_background_light=0x7f060556;
    /**
     * Selector Color of SearchView
     */
    public static int coui_search_view_selector_color_normal=0x7f060557;
    public static int coui_search_view_selector_color_pressed=0x7f060558;
    /**
     * Color of text of SearchView
     */
    public static int coui_search_view_text_color=0x7f060559;
    /**
     * From here to the hint background fields, the names spell searchview without an underscore,
     * unlike the search_view fields above. They are separate IDs, so a search by name pattern must
     * cover both spellings.
     */
    public static int coui_searchview_cancel_button_color=0x7f06055a;
    public static int coui_searchview_cancel_text_color=0x7f06055b;
    public static int coui_searchview_cancel_text_color_dark=0x7f06055c;
    public static int coui_searchview_cancel_text_color_light=0x7f06055d;
    public static int coui_searchview_hint_background=0x7f06055e;
    public static int coui_searchview_hint_bg_color_disabled=0x7f06055f;
    public static int coui_searchview_hint_bg_color_disabled_dark=0x7f060560;
    public static int coui_searchview_hint_bg_color_disabled_light=0x7f060561;
    public static int coui_searchview_hint_bg_color_normal=0x7f060562;
    public static int coui_searchview_hint_bg_color_normal_dark=0x7f060563;
    public static int coui_searchview_hint_bg_color_normal_light=0x7f060564;
    /**
     * Background color of Text Menu item on Toolbar
     */
    public static int coui_toolbar_text_menu_bg_color=0x7f06058f;
    /**
     * search_view_window_mask has no coui prefix and no _dark or _light sibling.
     */
    public static int search_view_window_mask=0x7f0608a1;
    /**
     * Toolbar menu icon color
     */
    public static int toolbar_menu_icon_color=0x7f0608d8;
    public static int toolbar_menu_icon_color_dark=0x7f0608d9;
    public static int toolbar_menu_icon_color_light=0x7f0608da;

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder of static
     * fields.
     */
    private R$color() {}
}
