/*
 * Holds the IDs of the two scan-view layouts, the fullscreen rotate container and the torch tip.
 */
package com.support.scanview;

public final class R$layout {

    private R$layout() {}

    public static int coui_component_scan_fullscreen_rotate_container = 0x7f0c0062;

    public static int coui_component_scan_view_torch_tip = 0x7f0c0063;
}
