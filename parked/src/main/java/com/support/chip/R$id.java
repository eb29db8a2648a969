/*
 * Identifiers for the chip group's collapse and expand buttons and for a row_index_key.
 */
package com.support.chip;

public final class R$id {
    public static int coui_chip_group_collapse_button = 2131296554;
    public static int coui_chip_group_expand_button = 2131296555;
    public static int row_index_key = 2131297196;

    private R$id() {
    }
}
