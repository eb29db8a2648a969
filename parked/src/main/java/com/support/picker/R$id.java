/*
 * Holds the ID integers that the picker layouts give to views and named values, and no two of them
 * share a value.
 */
package com.support.picker;

public final class R$id {
	public static int amPm = 0x7f090083;
	public static int calendar = 0x7f0900d4;
	/**
	 * This shares its name with R$array.coui_time_picker_ampm but not its value, and the two
	 * belong to separate resource types, so they do not clash.
	 */
	public static int coui_time_picker_ampm = 0x7f090155;
	public static int coui_time_picker_date = 0x7f090156;
	public static int coui_time_picker_hour = 0x7f090157;
	public static int coui_time_picker_minute = 0x7f090158;
	public static int coui_timepicker_hour_text = 0x7f090159;
	public static int coui_timepicker_minute_text = 0x7f09015a;
	public static int crisp = 0x7f09015f;
	public static int day = 0x7f090171;
	public static int hour = 0x7f090224;
	public static int left = 0x7f09027a;
	public static int middle = 0x7f0902c2;
	public static int minute = 0x7f0902c6;
	public static int month = 0x7f0902cf;
	public static int pickers = 0x7f09035c;
	public static int right = 0x7f09039c;
	public static int soft = 0x7f09040e;
	public static int spinner = 0x7f09041b;
	public static int time_pickers = 0x7f090493;
	public static int year = 0x7f090526;

	private R$id() {
	}
}
