/*
 * Holds integer IDs for integer resources under the 0x7f0a prefix, in the same non-final,
 * run-time-read form as the other tables.
 */
package com.support.appcompat;

public final class R$integer {

    public static int couiBlueIdentifier = 0x7f0a0007;

    public static int couiGreenIdentifier = 0x7f0a0008;

    public static int couiOrangeIdentifier = 0x7f0a0009;

    public static int couiRedIdentifier = 0x7f0a000a;

    public static int couiSkyBlueIdentifier = 0x7f0a000b;

    public static int couiYellowIdentifier = 0x7f0a000c;

    public static int coui_backgroundDimAmount = 0x7f0a0015;

    public static int coui_shadow_color_float_btn = 0x7f0a0017;

    /**
     * The five shadow colour levels lv1 to lv5 take the consecutive entries 0x0018 to 0x001c, with
     * float_btn at 0x0017 just before them.
     */
    public static int coui_shadow_color_lv1 = 0x7f0a0018;

    public static int coui_shadow_color_lv2 = 0x7f0a0019;

    public static int coui_shadow_color_lv3 = 0x7f0a001a;

    public static int coui_shadow_color_lv4 = 0x7f0a001b;

    public static int coui_shadow_color_lv5 = 0x7f0a001c;

    private R$integer() {}
}
