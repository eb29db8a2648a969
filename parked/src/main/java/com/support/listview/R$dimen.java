/*
 * Holds integer identifiers for list-item sizing: paddings, divider margins, item height and
 * scroll-choice offsets. The fields are non-final statics, so they are read at run time and cannot
 * serve as switch case labels.
 */
package com.support.listview;

public final class R$dimen {
    public static int coui_list_item_divider_left_margin = 0x7f0702e2;
    public static int coui_list_item_divider_right_margin = 0x7f0702e3;
    public static int coui_list_item_left_padding = 0x7f0702e4;
    public static int coui_list_item_normal_height = 0x7f0702e5;
    public static int coui_list_item_right_padding = 0x7f0702e7;
    public static int coui_list_to_ex_bottom_padding = 0x7f0702eb;
    public static int coui_list_to_ex_top_padding = 0x7f0702ec;
    public static int coui_listview_scrollchoice_left_offset = 0x7f0702ee;
    public static int coui_listview_scrollchoice_right_offset = 0x7f0702ef;

    /**
     * The private constructor leaves the class as a holder of static fields only.
     */
    private R$dimen() {
    }
}
