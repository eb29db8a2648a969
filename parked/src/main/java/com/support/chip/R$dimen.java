/*
 * Dimension resource identifiers for chips and chip groups, one non-final static int each. They
 * cover default size limits, group spacing, the collapse button size and red-dot offsets. They
 * also give per-style heights, paddings and icon sizes for the icon, input, selection and suggest
 * chip styles.
 */
package com.support.chip;

public final class R$dimen {
    /**
     * Default limits: maximum text width, maximum width, and minimum height and width, each a
     * separate id.
     */
    public static int coui_chip_default_max_text_width = 2131165516;
    public static int coui_chip_default_max_width = 2131165517;
    public static int coui_chip_default_min_height = 2131165518;
    public static int coui_chip_default_min_width = 2131165519;
    /**
     * Group-level sizes: the collapsable button and default horizontal and vertical spacing
     * between chips.
     */
    public static int coui_chip_group_collapsable_button_size = 2131165520;
    public static int coui_chip_group_default_spacing_horizontal = 2131165521;
    public static int coui_chip_group_default_spacing_vertical = 2131165522;
    public static int coui_chip_icon_style_chip_horizontal_padding = 2131165523;
    public static int coui_chip_icon_style_chip_icon_horizontal_padding = 2131165524;
    public static int coui_chip_icon_style_chip_icon_size = 2131165525;
    /**
     * The input and suggest styles carry close-icon size, start and end padding and touch-bounds
     * size; the icon and selection groups list no close-icon entries.
     */
    public static int coui_chip_input_style_chip_horizontal_padding = 2131165526;
    public static int coui_chip_input_style_chip_icon_horizontal_padding = 2131165527;
    public static int coui_chip_input_style_chip_icon_size = 2131165528;
    public static int coui_chip_input_style_close_icon_end_padding = 2131165529;
    public static int coui_chip_input_style_close_icon_size = 2131165530;
    public static int coui_chip_input_style_close_icon_start_padding = 2131165531;
    public static int coui_chip_input_style_close_icon_touch_bounds_size = 2131165532;
    public static int coui_chip_input_style_height = 2131165533;
    /**
     * Red-dot offsets are split into horizontal and vertical ids.
     */
    public static int coui_chip_red_dot_offset_horizontal = 2131165534;
    public static int coui_chip_red_dot_offset_vertical = 2131165535;
    public static int coui_chip_selection_style_chip_horizontal_padding = 2131165536;
    public static int coui_chip_selection_style_chip_icon_end_padding = 2131165537;
    public static int coui_chip_selection_style_chip_icon_size = 2131165538;
    public static int coui_chip_selection_style_chip_icon_start_padding = 2131165539;
    public static int coui_chip_selection_style_height = 2131165540;
    public static int coui_chip_suggest_style_chip_horizontal_padding = 2131165541;
    public static int coui_chip_suggest_style_chip_icon_end_padding = 2131165542;
    public static int coui_chip_suggest_style_chip_icon_size = 2131165543;
    public static int coui_chip_suggest_style_chip_icon_start_padding = 2131165544;
    public static int coui_chip_suggest_style_close_icon_end_padding = 2131165545;
    public static int coui_chip_suggest_style_close_icon_size = 2131165546;
    public static int coui_chip_suggest_style_close_icon_start_padding = 2131165547;
    public static int coui_chip_suggest_style_close_icon_touch_bounds_size = 2131165548;
    public static int coui_chip_suggest_style_height = 2131165549;

    private R$dimen() {
    }
}
