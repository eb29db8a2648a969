/*
 * Holds resource IDs for the pickers' size values: column widths, heights, paddings, text sizes,
 * and the selected-row background's padding and radius. Code looks these up by int through
 * Android's resources, which resolve each one for the current configuration.
 */
package com.support.picker;

public final class R$dimen {
	/**
	 * The date picker has one width per column (day, month and year) plus one shared height.
	 */
	public static int coui_datepicker_height = 0x7f0701e2;
	public static int coui_datepicker_width_day = 0x7f0701e3;
	public static int coui_datepicker_width_month = 0x7f0701e4;
	public static int coui_datepicker_width_year = 0x7f0701e5;
	/**
	 * coui_numberPicker_width_bigger and coui_number_picker_width_bigger are separate entries with
	 * different IDs, and so are the two biggest widths, so changing one size leaves the other
	 * unchanged.
	 */
	public static int coui_numberPicker_width_bigger = 0x7f07034c;
	public static int coui_numberPicker_width_biggest = 0x7f07034d;
	public static int coui_number_picker_background_divider_height = 0x7f07034e;
	public static int coui_number_picker_text_margin_start = 0x7f07034f;
	public static int coui_number_picker_text_width = 0x7f070350;
	public static int coui_number_picker_unit_min_width = 0x7f070351;
	public static int coui_number_picker_view_max_width = 0x7f070352;
	public static int coui_number_picker_view_padding_vertical = 0x7f070353;
	public static int coui_number_picker_width_big = 0x7f070354;
	public static int coui_number_picker_width_bigger = 0x7f070355;
	public static int coui_number_picker_width_biggest = 0x7f070356;
	public static int coui_number_picker_width_middle = 0x7f070357;
	public static int coui_number_picker_width_small = 0x7f070358;
	public static int coui_numberpicker_height = 0x7f070359;
	/**
	 * The three ignore_bar entries give that bar's height, spacing and width as separate
	 * dimensions.
	 */
	public static int coui_numberpicker_ignore_bar_height = 0x7f07035a;
	public static int coui_numberpicker_ignore_bar_spacing = 0x7f07035b;
	public static int coui_numberpicker_ignore_bar_width = 0x7f07035c;
	public static int coui_numberpicker_padding = 0x7f07035d;
	public static int coui_numberpicker_padding_top = 0x7f07035e;
	public static int coui_numberpicker_textSize_big = 0x7f07035f;
	public static int coui_numberpicker_textSize_middle = 0x7f070360;
	public static int coui_numberpicker_textSize_small = 0x7f070361;
	public static int coui_numberpicker_unit_margin_bottom = 0x7f070362;
	public static int coui_numberpicker_unit_textSize = 0x7f070363;
	public static int coui_numberpicker_width_big = 0x7f070364;
	public static int coui_numberpicker_width_middle = 0x7f070365;
	public static int coui_selected_background_horizontal_padding = 0x7f070450;
	public static int coui_selected_background_radius = 0x7f070451;
	public static int coui_selected_offset = 0x7f070452;
	public static int coui_text_padding_vertical = 0x7f0704e4;
	public static int coui_time_picker_date_width = 0x7f0704f1;
	public static int coui_time_picker_focus_text_height = 0x7f0704f2;
	public static int coui_time_picker_height = 0x7f0704f3;
	public static int coui_time_picker_normal_text_height = 0x7f0704f4;
	/**
	 * coui_time_picker_height and coui_timepicker_height are distinct IDs despite their
	 * near-identical names.
	 */
	public static int coui_timepicker_height = 0x7f0704f5;
	public static int coui_timepicker_text_size = 0x7f0704f6;

	private R$dimen() {
	}
}
