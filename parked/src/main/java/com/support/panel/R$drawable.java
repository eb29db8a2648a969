/*
 * Holds identifiers for panel backgrounds with and without shadow, a nine-patch shadow background,
 * the drag handle and a pressed-shadow background. Note that the last field is spelled
 * coui_pannel_press_shadow_bg, and code must reference it as written.
 */
package com.support.panel;

public final class R$drawable {
    public static int coui_default_panel_bg_without_shadow = 0x7f0802ca;
    public static int coui_panel_bg_with_shadow = 0x7f080311;
    public static int coui_panel_bg_without_shadow = 0x7f080312;
    public static int coui_panel_drag_view = 0x7f080313;
    public static int coui_panel_nine_patch_bg_with_shadow = 0x7f080316;
    public static int coui_pannel_press_shadow_bg = 0x7f080317;

    private R$drawable() {
    }
}
