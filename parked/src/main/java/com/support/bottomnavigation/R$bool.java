/*
 * Identifiers for four boolean resources named by layout size and orientation, kept in non-final
 * static fields.
 */
package com.support.bottomnavigation;

public final class R$bool {
    public static int is_big_layout = 2131034120;
    public static int is_land_layout = 2131034125;
    public static int is_normal_layout = 2131034126;
    public static int is_small_layout = 2131034127;

    private R$bool() {
    }
}
