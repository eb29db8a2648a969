/*
 * Holds identifiers for seven layouts: bottom-sheet dialogs including max-height and list forms,
 * panel layouts with a tiny-screen view variant, and a design bottom-sheet dialog.
 */
package com.support.panel;

public final class R$layout {
    public static int coui_bottom_sheet_dialog = 0x7f0c0052;
    public static int coui_bottom_sheet_dialog_max_height = 0x7f0c0053;
    public static int coui_list_bottom_sheet_dialog_layout = 0x7f0c0075;
    public static int coui_panel_layout = 0x7f0c0086;
    public static int coui_panel_view_layout = 0x7f0c0087;
    public static int coui_panel_view_layout_tiny = 0x7f0c0088;
    public static int design_bottom_sheet_dialog = 0x7f0c00d6;

    private R$layout() {
    }
}
