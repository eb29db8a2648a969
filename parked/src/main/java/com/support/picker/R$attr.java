/*
 * Assigns an integer ID to each custom XML attribute the picker views accept. The fields are
 * listed in name order, and their IDs rise in that same order. R$styleable repeats these numbers
 * inside its int arrays, and its index constants point at positions in those arrays, so each ID
 * here must stay equal to its array entry. The fields are static but not final, so they are not
 * compile-time constants and other classes read them at run time instead of copying the number in.
 */
package com.support.picker;

public final class R$attr {
	/**
	 * beginYear is element 0 of R$styleable.COUIDatePicker, which is why COUIDatePicker_beginYear
	 * is 0.
	 */
	public static int beginYear = 0x7f040097;
	public static int calendarSelectedTextColor = 0x7f0400e6;
	public static int calendarTextColor = 0x7f0400e7;
	public static int calendarViewShown = 0x7f0400e8;
	public static int clipLength = 0x7f040149;
	/**
	 * The couiDatePickerStyle, couiNumberPickerStyle, couiTimePickerStyle and numberPickerStyle
	 * IDs appear in no R$styleable array, so no index constant there reads them.
	 */
	public static int couiDatePickerStyle = 0x7f04027e;
	public static int couiFocusTextColor = 0x7f0402a1;
	public static int couiIsDrawBackground = 0x7f0402d4;
	public static int couiNOPickerPaddingLeft = 0x7f040302;
	public static int couiNOPickerPaddingRight = 0x7f040303;
	public static int couiNormalTextColor = 0x7f04030f;
	public static int couiNumberPickerStyle = 0x7f040310;
	public static int couiPickerAdaptiveVibrator = 0x7f040317;
	public static int couiPickerAlignPosition = 0x7f040318;
	public static int couiPickerBackgroundColor = 0x7f040319;
	public static int couiPickerDiffusion = 0x7f04031a;
	public static int couiPickerRowNumber = 0x7f04031b;
	public static int couiPickerTouchEffectInterval = 0x7f04031c;
	public static int couiPickerVerticalFading = 0x7f04031d;
	public static int couiPickerVisualWidth = 0x7f04031e;
	public static int couiPickersMaxWidth = 0x7f04031f;
	public static int couiTimePicker = 0x7f0403d9;
	public static int couiTimePickerStyle = 0x7f0403da;
	public static int couiVibrateLevel = 0x7f0403ee;
	/**
	 * couiYearIgnorable belongs to two arrays: it is index 4 of COUIDatePicker and index 0 of
	 * COUILunarDatePicker.
	 */
	public static int couiYearIgnorable = 0x7f0403ef;
	public static int datePickerMode = 0x7f040417;
	public static int dayOfWeekBackground = 0x7f040419;
	public static int dayOfWeekTextAppearance = 0x7f04041a;
	public static int endTextSize = 0x7f040489;
	public static int endYear = 0x7f04048a;
	public static int focusTextSize = 0x7f0404f3;
	public static int headerDayOfMonthTextAppearance = 0x7f04051a;
	public static int headerMonthTextAppearance = 0x7f04051c;
	public static int headerYearTextAppearance = 0x7f04051d;
	public static int internalLayout = 0x7f040567;
	public static int internalMaxHeight = 0x7f040568;
	public static int internalMaxWidth = 0x7f040569;
	public static int internalMinHeight = 0x7f04056a;
	public static int internalMinWidth = 0x7f04056b;
	public static int maxDate = 0x7f040656;
	public static int minDate = 0x7f040667;
	public static int numberPickerStyle = 0x7f0406bd;
	public static int numberTextSize = 0x7f0406be;
	public static int offsetHeight = 0x7f0406c3;
	public static int selectionDivider = 0x7f040773;
	public static int selectionDividerHeight = 0x7f040774;
	public static int solidColor = 0x7f0407a9;
	public static int spinnerShown = 0x7f0407b0;
	public static int startTextSize = 0x7f0407c8;
	public static int yearListItemTextAppearance = 0x7f04090f;
	public static int yearListSelectorColor = 0x7f040910;

	private R$attr() {
	}
}
