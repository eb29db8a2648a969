/*
 * Maps dimension resource names for grid padding, gutters and margins to integer IDs that code
 * passes to Android resource lookups such as Resources.getDimensionPixelSize. The class only holds
 * static fields and computes nothing.
 */
package com.support.responsiveui;

public final class R$dimen {

    /**
     * The private constructor blocks instantiation, so the fields can only be read statically.
     */
    private R$dimen() {}

    public static int grid_card_special_padding = 0x7f07063e;

    public static int grid_list_special_padding = 0x7f070645;

    /**
     * Plain and expanded gutter IDs are separate resources, so reading one never returns the
     * other's value.
     */
    public static int layout_grid_gutter = 0x7f070654;

    public static int layout_grid_gutter_expanded = 0x7f070655;

    /**
     * Each margin size has its own compat, expanded and plain IDs, and code must pick the variant
     * field it needs.
     */
    public static int layout_grid_margin_compat_large = 0x7f070656;

    public static int layout_grid_margin_compat_small = 0x7f070657;

    public static int layout_grid_margin_expanded_large = 0x7f070658;

    public static int layout_grid_margin_expanded_small = 0x7f070659;

    public static int layout_grid_margin_large = 0x7f07065a;

    public static int layout_grid_margin_medium_large = 0x7f07065b;

    public static int layout_grid_margin_medium_small = 0x7f07065c;

    public static int layout_grid_margin_small = 0x7f07065d;

    /**
     * The fields are public static and not final, so a write to one changes the ID that every
     * later reader sees.
     */
    public static int responsive_ui_extend_hierarchy_parent_width = 0x7f07090e;

    public static int responsive_ui_gutter = 0x7f07090f;

    /**
     * The half, negative and negative-half gutter entries are distinct IDs, not values derived
     * from responsive_ui_gutter, so each must be looked up through its own field.
     */
    public static int responsive_ui_gutter_half = 0x7f070910;

    public static int responsive_ui_gutter_half_negative = 0x7f070911;

    public static int responsive_ui_gutter_negative = 0x7f070912;

    public static int responsive_ui_margin_large = 0x7f070913;

    public static int responsive_ui_margin_large_half = 0x7f070914;

    public static int responsive_ui_margin_negative = 0x7f070915;

    public static int responsive_ui_margin_negative_half = 0x7f070916;

    public static int responsive_ui_margin_small = 0x7f070917;

    public static int responsive_ui_margin_small_half = 0x7f070918;

    public static int responsive_ui_margin_small_negative = 0x7f070919;

    public static int responsive_ui_margin_small_negative_half = 0x7f07091a;
}
