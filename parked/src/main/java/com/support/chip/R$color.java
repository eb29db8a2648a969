/*
 * Colour resource identifiers for chip backgrounds and text in checked, unchecked and disabled
 * states.
 */
package com.support.chip;

public final class R$color {
    public static int chip_checked_background_color = 2131099857;
    public static int chip_checked_text_color = 2131099858;
    public static int chip_checked_text_disable_color = 2131099859;
    public static int chip_unchecked_background_color = 2131099860;
    public static int chip_unchecked_text_disable_color = 2131099861;
    public static int coui_chip_background_color = 2131100371;
    public static int coui_chip_text_color = 2131100372;

    private R$color() {
    }
}
