/*
 * Holds view identifiers for bottom-sheet and panel layouts: containers, toolbars, drag-handle
 * parts, dividers, outside-touch areas and a list view. All values in this class are distinct, so
 * a lookup by one of these integers can match only one field.
 */
package com.support.panel;

public final class R$id {
    public static int bottom_bar = 0x7f0900b4;
    public static int bottom_sheet_dialog = 0x7f0900b5;
    public static int bottom_sheet_toolbar = 0x7f0900b6;
    public static int container = 0x7f090119;
    public static int coordinator = 0x7f090123;
    /**
     * The two dialog button dividers are numbered 1 and 2 and have consecutive ids.
     */
    public static int coui_dialog_button_divider_1 = 0x7f090139;
    public static int coui_dialog_button_divider_2 = 0x7f09013a;
    public static int coui_draggable_vertical_linear_layout = 0x7f09013b;
    public static int coui_need_set_paddingbottom_id = 0x7f090147;
    public static int coui_panel_content_layout = 0x7f090148;
    public static int divider_line = 0x7f0901b3;
    public static int drag_img = 0x7f0901bc;
    public static int drag_layout = 0x7f0901bd;
    public static int first_panel_container = 0x7f0901ec;
    public static int panel_container = 0x7f090342;
    public static int panel_content = 0x7f090343;
    public static int panel_content_wrapper = 0x7f090344;
    public static int panel_drag_bar = 0x7f090345;
    /**
     * panel_outside and touch_outside are two different ids despite their similar names.
     */
    public static int panel_outside = 0x7f090346;
    public static int select_dialog_listview = 0x7f0903df;
    public static int title_view_container = 0x7f0904ab;
    public static int toolbar = 0x7f0904ae;
    public static int touch_outside = 0x7f0904b4;
    public static int tv_drag_press_bg = 0x7f0904cf;

    private R$id() {
    }
}
