/*
 * Maps the scan view's drawable names for album, torch, scan line and cancel icons to resource
 * IDs.
 */
package com.support.scanview;

public final class R$drawable {

    private R$drawable() {}

    public static int coui_component_album_fullscreen = 0x7f0802c2;

    public static int coui_component_barcode_scan_line = 0x7f0802c3;

    public static int coui_component_flashlight_on = 0x7f0802c4;

    public static int coui_component_scan_cancel = 0x7f0802c5;

    public static int coui_component_torch_background = 0x7f0802c6;

    /**
     * Torch off and torch on use separate drawable IDs, so the torch state picks between two
     * fields rather than changing one resource.
     */
    public static int coui_component_torch_off_fullscreen = 0x7f0802c7;

    public static int coui_component_torch_on_fullscreen = 0x7f0802c8;

    public static int coui_component_torch_tip_background = 0x7f0802c9;
}
