/*
 * Holds two boolean resource identifiers as static ints, in a class that cannot be instantiated.
 */
package com.support.preference;

public final class R$bool {
    public static int is_dialog_preference_immersive = 2131034123;
    public static int list_status_white_enabled = 2131034130;

    private R$bool() {
    }
}
