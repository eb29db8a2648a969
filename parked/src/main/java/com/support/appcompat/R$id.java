/*
 * Holds integer IDs for id resources under the 0x7f09 prefix. The fields are non-final, so they
 * are read at run time and cannot be switch case labels.
 */
package com.support.appcompat;

public final class R$id {

    public static int allSelected = 0x7f090080;

    public static int circle = 0x7f0900fb;

    public static int common = 0x7f090113;

    public static int coui_global_theme = 0x7f090140;

    public static int design_bottom_sheet = 0x7f090184;

    public static int large = 0x7f09026d;

    public static int line = 0x7f090281;

    public static int medium = 0x7f0902b9;

    public static int noLine = 0x7f090305;

    public static int none = 0x7f090311;

    public static int parentPanel = 0x7f09034b;

    public static int partSelected = 0x7f09034e;

    public static int part_normal = 0x7f09034f;

    public static int part_normal_disabled = 0x7f090350;

    public static int radio_off = 0x7f090383;

    public static int radio_on = 0x7f090384;

    public static int rectangle = 0x7f090388;

    public static int round = 0x7f0903a9;

    public static int selected = 0x7f0903e2;

    public static int selected_normal = 0x7f0903e3;

    public static int selected_normal_disabled = 0x7f0903e4;

    public static int shadow = 0x7f0903ea;

    public static int small = 0x7f0903fe;

    public static int smooth = 0x7f090408;

    /**
     * unSelected (0x7f0904fa) and unselected (0x7f0904ff) differ only in letter case, yet they are
     * distinct IDs. Swapping one for the other still compiles but names a different resource.
     */
    public static int unSelected = 0x7f0904fa;

    public static int unselected = 0x7f0904ff;

    public static int unselected_normal = 0x7f090500;

    private R$id() {}
}
