/*
 * Holds integer IDs for drawable resources used by the search views and toolbar menu, one
 * non-final static field each. A caller turns an ID into a Drawable through Android Resources or a
 * Context. Every value shares the upper bits 0x7f08.
 */
package com.support.toolbar;

public final class R$drawable {
    /**
     * coui_search_clear_selector is separate from ic_search_clear_normal and
     * ic_search_clear_pressed below; all three are independent IDs.
     */
    public static int coui_search_clear_selector=0x7f080340;
    public static int coui_search_view_close_button_selector=0x7f080341;
    public static int coui_search_view_cursor=0x7f080342;
    public static int coui_search_view_icon=0x7f080343;
    public static int coui_search_view_voice_icon=0x7f080344;
    public static int coui_searchview_cancel_button_bg=0x7f080345;
    public static int coui_searchview_corner_rect_bg=0x7f080346;
    /** 可编辑的EditText的背景 */
    public static int coui_searchview_edit_background=0x7f080347;
    public static int coui_searchview_textfield_default=0x7f080348;
    public static int coui_searchview_textfield_disable=0x7f080349;
    /**
     * coui_searchview_voice, its _normal and _pressed forms, and coui_search_view_voice_icon above
     * are four distinct IDs.
     */
    public static int coui_searchview_voice=0x7f08034a;
    public static int coui_searchview_voice_normal=0x7f08034b;
    public static int coui_searchview_voice_pressed=0x7f08034c;
    /** Background of Menu Item
     */
    public static int coui_toolbar_menu_bg=0x7f08036a;
    public static int coui_toolbar_text_menu_bg=0x7f08036f;
    public static int ic_edit_text_delete_search_view=0x7f0803fd;
    public static int ic_search_clear_normal=0x7f08045b;
    public static int ic_search_clear_pressed=0x7f08045c;
    /** Divider of Search View
     */
    public static int search_linear_divider=0x7f080515;

    /**
     * The private constructor blocks instantiation.
     */
    private R$drawable() {}
}
