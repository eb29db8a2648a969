/*
 * Holds the integer IDs of the two color resources for the responsive UI column hint, one for
 * columns and one for margins.
 */
package com.support.responsiveui;

public final class R$color {

    private R$color() {}

    public static int responsive_ui_column_hint_column = 0x7f060897;

    public static int responsive_ui_column_hint_margin = 0x7f060898;
}
