/*
 * Holds identifiers for panel styles: the draggable linear layout, and bottom-sheet dialogs in
 * default, fit-content, handle, edge-to-edge and max-height forms. Base styles sit beside _Dark
 * and _Light variants. DarkBottomSheetDialog is an entry separate from
 * DefaultBottomSheetDialog_Dark.
 */
package com.support.panel;

public final class R$style {
    public static int COUIDraggableVerticalLinearLayout = 0x7f13019a;
    public static int COUIDraggableVerticalLinearLayout_Dark = 0x7f13019b;
    public static int COUIDraggableVerticalLinearLayout_Light = 0x7f13019c;
    public static int COUIFitContentBottomSheetDialog = 0x7f13019d;
    public static int COUIHandleBottomSheetDialog = 0x7f13019e;
    public static int COUIPanelFragmentContainerStyle = 0x7f1301dc;
    public static int DarkBottomSheetDialog = 0x7f1301f8;
    public static int DefaultBottomSheetDialog = 0x7f1301fa;
    public static int DefaultBottomSheetDialog_Dark = 0x7f1301fb;
    public static int DefaultBottomSheetDialog_EdgeToEdge = 0x7f1301fc;
    public static int DefaultBottomSheetDialog_Light = 0x7f1301fd;
    public static int DefaultBottomSheetDialog_MaxHeight = 0x7f1301fe;

    private R$style() {
    }
}
