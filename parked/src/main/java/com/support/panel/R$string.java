/*
 * Holds the identifier of one string resource, bottom_sheet_behavior, in a class that cannot be
 * instantiated.
 */
package com.support.panel;

public final class R$string {
    public static int bottom_sheet_behavior = 0x7f120046;

    private R$string() {
    }
}
