/*
 * Holds int identifiers for styles. Four are animation styles for dropdowns and popups, and four
 * are widget styles for list popups, popup menus and popup windows.
 */
package com.support.poplist;

public final class R$style
{
    private R$style()
    {
    }

    public static int Animation_COUI_DropDownDown = 2131951654;
    public static int Animation_COUI_DropDownUp = 2131951655;
    public static int Animation_COUI_PopupListWindow = 2131951656;
    public static int Animation_COUI_PopupWindow = 2131951657;
    public static int Widget_AppCompatSupport_ListPopupWindow = 2131952846;
    public static int Widget_COUI_ListPopupWindow = 2131952958;
    public static int Widget_COUI_PopupMenu = 2131952967;
    public static int Widget_COUI_PopupWindow = 2131952968;
}
