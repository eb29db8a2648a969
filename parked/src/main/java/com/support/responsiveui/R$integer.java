/*
 * Maps integer resource names for responsive UI column counts and parent and child weights to IDs
 * that code passes to Resources.getInteger.
 */
package com.support.responsiveui;

public final class R$integer {

    private R$integer() {}

    /**
     * Each column-count variant has its own ID, so choosing 4 or 12 columns means choosing a
     * different field, not scaling one value.
     */
    public static int inner_responsive_ui_column_12 = 0x7f0a0028;

    public static int inner_responsive_ui_column_2 = 0x7f0a0029;

    public static int inner_responsive_ui_column_4 = 0x7f0a002a;

    public static int inner_responsive_ui_column_8 = 0x7f0a002b;

    public static int inner_responsive_ui_extend_hierarchy_parent_width_300 = 0x7f0a002c;

    public static int inner_responsive_ui_extend_hierarchy_parent_width_360 = 0x7f0a002d;

    public static int layout_grid_column_12 = 0x7f0a002e;

    public static int layout_grid_column_4 = 0x7f0a002f;

    public static int layout_grid_column_8 = 0x7f0a0030;

    /**
     * responsive_ui_column_count is a separate entry from the numbered column variants above.
     */
    public static int responsive_ui_column_count = 0x7f0a006b;

    public static int responsive_ui_extend_hierarchy_child_weight = 0x7f0a006c;

    public static int responsive_ui_extend_hierarchy_parent_weight = 0x7f0a006d;
}
