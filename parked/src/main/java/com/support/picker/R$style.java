/*
 * Holds resource IDs for four styles, one of which is a dark number picker variant.
 */
package com.support.picker;

public final class R$style {
	public static int COUINumberPicker = 0x7f1301ab;
	public static int COUINumberPicker_Dark = 0x7f1301ac;
	public static int DatePickerStyle = 0x7f1301f9;
	public static int TimePickerStyle = 0x7f130481;

	private R$style() {
	}
}
