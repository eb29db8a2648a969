/*
 * Holds identifiers for three boolean resources, named for large-screen bottom sheets, IME
 * adjustment inside a constraint layout, and ignoring navigation-bar height during panel IME
 * adjustment.
 */
package com.support.panel;

public final class R$bool {
    public static int is_coui_bottom_sheet_dialog_in_big_screen = 0x7f050009;
    public static int is_coui_bottom_sheet_ime_adjust_in_constraint_layout = 0x7f05000a;
    public static int is_ignore_nav_height_in_panel_ime_adjust = 0x7f05000c;

    private R$bool() {
    }
}
