/*
 * Maps the scan view's view IDs, including the torch tip views, to integers used with
 * findViewById.
 */
package com.support.scanview;

public final class R$id {

    private R$id() {}

    /**
     * Each child of the scan screen has its own ID, so finding one does not depend on any other.
     */
    public static int coui_component_scan_cancel = 0x7f09012c;

    public static int coui_component_scan_view_album = 0x7f09012d;

    public static int coui_component_scan_view_description = 0x7f09012e;

    public static int coui_component_scan_view_finder_holder = 0x7f09012f;

    public static int coui_component_scan_view_icon_container = 0x7f090130;

    public static int coui_component_scan_view_preview_holder = 0x7f090131;

    public static int coui_component_scan_view_rotate_container = 0x7f090132;

    public static int coui_component_scan_view_title = 0x7f090133;

    public static int coui_component_scan_view_torch = 0x7f090134;

    /**
     * The torch tip has four placement IDs: bottom, flipped, left and right.
     */
    public static int coui_component_scan_view_torch_tip_bottom = 0x7f090135;

    public static int coui_component_scan_view_torch_tip_flipped = 0x7f090136;

    public static int coui_component_scan_view_torch_tip_left = 0x7f090137;

    public static int coui_component_scan_view_torch_tip_right = 0x7f090138;

    /**
     * These three IDs belong to the torch tip's own layout: its root, content and icon.
     */
    public static int torch_tip_content = 0x7f0904b1;

    public static int torch_tip_icon = 0x7f0904b2;

    public static int torch_tip_root = 0x7f0904b3;
}
