/*
 * Drawable identifiers for the chip close icon and the chip group's collapse and expand icons.
 */
package com.support.chip;

public final class R$drawable {
    public static int ic_chip_close = 2131231715;
    public static int ic_chip_collapse = 2131231716;
    public static int ic_chip_expand = 2131231717;

    private R$drawable() {
    }
}
