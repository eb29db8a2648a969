/*
 * Holds int identifiers for popup list window layouts: one header item, one item, and three window
 * variants, which are plain, compat and with a divider.
 */
package com.support.poplist;

public final class R$layout
{
    private R$layout()
    {
    }

    public static int coui_popup_list_window_header_item = 2131493002;
    public static int coui_popup_list_window_item = 2131493003;
    public static int coui_popup_list_window_layout = 2131493004;
    public static int coui_popup_list_window_layout_compat = 2131493005;
    public static int coui_popup_list_window_layout_with_divider = 2131493006;
}
