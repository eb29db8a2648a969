/*
 * Two integer resource identifiers, both named for durations.
 */
package com.support.bottomnavigation;

public final class R$integer {
    public static int durationLong = 2131361826;
    public static int material_motion_duration_long_1 = 2131361870;

    private R$integer() {
    }
}
