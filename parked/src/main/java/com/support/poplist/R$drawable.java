/*
 * Holds int identifiers for drawable resources: popup backgrounds, the divider, the dropdown
 * panel, the checkbox icons and the list selector. Its private constructor blocks instances.
 */
package com.support.poplist;

public final class R$drawable
{
    private R$drawable()
    {
    }

    public static int coui_auto_complete_popup_window_background = 2131231375;
    public static int coui_divider_popuplist = 2131231438;
    public static int coui_free_bottom_alert_poplist_background = 2131231453;
    public static int coui_menu_dropdown_panel = 2131231488;
    /**
     * The plain and selected checkbox icons are separate identifiers.
     */
    public static int coui_menu_ic_checkbox = 2131231492;
    public static int coui_menu_ic_checkbox_selected = 2131231493;
    public static int coui_popup_list_selector = 2131231527;
    public static int coui_popup_window_background = 2131231531;
    public static int coui_popup_window_bg = 2131231532;
}
