/*
 * Groups the attribute IDs from R$attr into int arrays, one per styled view, and pairs each array
 * with index constants that give each attribute's position in it. Android's obtainStyledAttributes
 * takes such an array and returns a TypedArray whose slots keep the same order. For example,
 * reading slot COUIDatePicker_endYear (8) yields the value for ID 0x7f04048a, which is
 * R$attr.endYear. Each array is sorted by rising ID, not by name, and the index constants follow
 * that order.
 */
package com.support.picker;

public final class R$styleable {
	public static int COUIDatePicker_beginYear = 0;
	/**
	 * Eighteen IDs match indices 0 to 17, and because of the ID order maxDate sits at 13, before
	 * minDate at 14.
	 */
	public static int[] COUIDatePicker = new int[]{0x7f040097, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8, 0x7f0403ef,
			0x7f040417, 0x7f040419, 0x7f04041a, 0x7f04048a, 0x7f04051a, 0x7f04051c, 0x7f04051d, 0x7f040567, 0x7f040656,
			0x7f040667, 0x7f0407b0, 0x7f04090f, 0x7f040910};
	public static int COUIDatePicker_calendarSelectedTextColor = 1;
	public static int COUIDatePicker_calendarTextColor = 2;
	public static int COUIDatePicker_calendarViewShown = 3;
	public static int COUIDatePicker_couiYearIgnorable = 4;
	public static int COUIDatePicker_datePickerMode = 5;
	public static int COUIDatePicker_dayOfWeekBackground = 6;
	public static int COUIDatePicker_dayOfWeekTextAppearance = 7;
	public static int COUIDatePicker_endYear = 8;
	public static int COUIDatePicker_headerDayOfMonthTextAppearance = 9;
	public static int COUIDatePicker_headerMonthTextAppearance = 10;
	public static int COUIDatePicker_headerYearTextAppearance = 11;
	public static int COUIDatePicker_internalLayout = 12;
	public static int COUIDatePicker_maxDate = 13;
	public static int COUIDatePicker_minDate = 14;
	public static int COUIDatePicker_spinnerShown = 15;
	public static int COUIDatePicker_yearListItemTextAppearance = 16;
	public static int COUIDatePicker_yearListSelectorColor = 17;
	/**
	 * The lunar picker reads only couiYearIgnorable, the same ID found at index 4 of
	 * COUIDatePicker.
	 */
	public static int COUILunarDatePicker_couiYearIgnorable = 0;
	public static int[] COUILunarDatePicker = new int[]{0x7f0403ef};
	/**
	 * These index constants are declared before their array, which has no effect because each one
	 * is a plain int assigned on its own.
	 */
	public static int COUINumberPicker_clipLength = 0;
	public static int COUINumberPicker_couiFocusTextColor = 1;
	public static int COUINumberPicker_couiIsDrawBackground = 2;
	public static int COUINumberPicker_couiNOPickerPaddingLeft = 3;
	public static int COUINumberPicker_couiNOPickerPaddingRight = 4;
	public static int COUINumberPicker_couiNormalTextColor = 5;
	public static int COUINumberPicker_couiPickerAdaptiveVibrator = 6;
	public static int COUINumberPicker_couiPickerAlignPosition = 7;
	public static int COUINumberPicker_couiPickerBackgroundColor = 8;
	public static int COUINumberPicker_couiPickerDiffusion = 9;
	public static int COUINumberPicker_couiPickerRowNumber = 10;
	public static int COUINumberPicker_couiPickerTouchEffectInterval = 11;
	public static int COUINumberPicker_couiPickerVerticalFading = 12;
	public static int COUINumberPicker_couiPickerVisualWidth = 13;
	public static int COUINumberPicker_couiVibrateLevel = 14;
	public static int COUINumberPicker_endTextSize = 15;
	public static int COUINumberPicker_focusTextSize = 16;
	public static int COUINumberPicker_internalMaxHeight = 17;
	public static int COUINumberPicker_internalMaxWidth = 18;
	public static int COUINumberPicker_internalMinHeight = 19;
	public static int COUINumberPicker_internalMinWidth = 20;
	public static int COUINumberPicker_numberTextSize = 21;
	public static int COUINumberPicker_offsetHeight = 22;
	public static int COUINumberPicker_selectionDivider = 23;
	public static int COUINumberPicker_selectionDividerHeight = 24;
	public static int COUINumberPicker_startTextSize = 25;
	/**
	 * Twenty-six IDs match indices 0 to 25: for example, index 14, couiVibrateLevel, holds
	 * 0x7f0403ee, and index 15, endTextSize, holds 0x7f040489.
	 */
	public static int[] COUINumberPicker = new int[]{0x7f040149, 0x7f0402a1, 0x7f0402d4, 0x7f040302, 0x7f040303,
			0x7f04030f, 0x7f040317, 0x7f040318, 0x7f040319, 0x7f04031a, 0x7f04031b, 0x7f04031c, 0x7f04031d, 0x7f04031e,
			0x7f0403ee, 0x7f040489, 0x7f0404f3, 0x7f040568, 0x7f040569, 0x7f04056a, 0x7f04056b, 0x7f0406be, 0x7f0406c3,
			0x7f040773, 0x7f040774, 0x7f0407c8};
	/**
	 * Each remaining array holds a single ID, so its one index constant is 0.
	 */
	public static int COUIPickersCommonAttrs_couiPickersMaxWidth = 0;
	public static int[] COUIPickersCommonAttrs = new int[]{0x7f04031f};
	/**
	 * NumberPicker is a separate array from COUINumberPicker and supplies only solidColor.
	 */
	public static int NumberPicker_solidColor = 0;
	public static int[] NumberPicker = new int[]{0x7f0407a9};
	public static int TimePicker_couiTimePicker = 0;
	public static int[] TimePicker = new int[]{0x7f0403d9};

	private R$styleable() {
	}
}
