/*
 * Holds int identifiers for views, naming the popup list, its wrapper, and each item's title,
 * description, icons, hint layout and gap views. Its private constructor blocks instances.
 */
package com.support.poplist;

public final class R$id
{
    private R$id()
    {
    }

    /**
     * canvasClip and outlineClip are two separate identifiers, distinct from every other field
     * here.
     */
    public static int canvasClip = 2131296473;
    public static int coui_popup_list_view = 2131296585;
    public static int coui_popup_wrapper = 2131296586;
    public static int outlineClip = 2131297082;
    public static int popup_list_window_header_item_title = 2131297130;
    public static int popup_list_window_item_description = 2131297131;
    public static int popup_list_window_item_hint_end_gap = 2131297132;
    public static int popup_list_window_item_hint_layout = 2131297133;
    public static int popup_list_window_item_icon = 2131297134;
    public static int popup_list_window_item_state_icon = 2131297135;
    public static int popup_list_window_item_title = 2131297136;
    public static int popup_list_window_item_title_end_gap = 2131297137;
    public static int selected = 2131297250;
}
