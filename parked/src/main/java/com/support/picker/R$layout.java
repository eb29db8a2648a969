/*
 * Holds resource IDs for the four picker layouts: date, lunar date, time-limit and time.
 */
package com.support.picker;

public final class R$layout {
    public static int coui_date_picker = 0x7f0c0069;
    public static int coui_lunar_date_picker = 0x7f0c0079;
    public static int coui_time_limit_picker = 0x7f0c00cf;
    public static int coui_time_picker = 0x7f0c00d0;

    private R$layout() {
    }
}
