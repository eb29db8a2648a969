/*
 * Maps scan-view dimension names for the finder margin, scan line height, icon margin and torch
 * tip margin to resource IDs.
 */
package com.support.scanview;

public final class R$dimen {

    private R$dimen() {}

    public static int coui_component_full_screen_scan_view_finder_margin_bottom = 0x7f070196;

    /**
     * The finder's bottom margin has a separate ID for layouts without a description, so code
     * picks between this one and the one above.
     */
    public static int coui_component_full_screen_scan_view_finder_margin_bottom_without_description = 0x7f070197;

    public static int coui_component_scan_line_height = 0x7f07019c;

    public static int coui_component_scan_view_icon_margin_horizontal = 0x7f07019d;

    public static int coui_component_scan_view_torch_tip_margin = 0x7f07019e;
}
