/*
 * Holds resource IDs for the picker's text: unit names and abbreviations, morning and afternoon
 * labels, month names, and a TalkBack tip.
 */
package com.support.picker;

public final class R$string {
	public static int afternoon = 0x7f120032;
	/**
	 * Twelve plain month names follow in name order, not calendar order, so code that needs
	 * January to December must list them itself rather than rely on field or ID order.
	 */
	public static int april = 0x7f12003c;
	public static int august = 0x7f12003d;
	/**
	 * Units come as full names from coui_day to coui_year, and only hour and minute also have
	 * abbreviations.
	 */
	public static int coui_day = 0x7f120095;
	public static int coui_hour = 0x7f120096;
	public static int coui_hour_abbreviation = 0x7f120097;
	public static int coui_lunar_leap_string = 0x7f1200a7;
	public static int coui_minute = 0x7f1200a8;
	public static int coui_minute_abbreviation = 0x7f1200a9;
	public static int coui_month = 0x7f1200aa;
	public static int coui_time_picker_day = 0x7f1200b8;
	public static int coui_time_picker_today = 0x7f1200b9;
	public static int coui_year = 0x7f1200db;
	public static int december = 0x7f1200dd;
	public static int februry = 0x7f12010b;
	public static int january = 0x7f12011c;
	public static int july = 0x7f12011e;
	public static int june = 0x7f12011f;
	/**
	 * The twelve lunar_ month names match the plain set one for one, each with its own ID.
	 */
	public static int lunar_april = 0x7f12012e;
	public static int lunar_august = 0x7f12012f;
	public static int lunar_december = 0x7f120130;
	public static int lunar_februry = 0x7f120131;
	public static int lunar_january = 0x7f120132;
	public static int lunar_july = 0x7f120133;
	public static int lunar_june = 0x7f120134;
	public static int lunar_march = 0x7f120135;
	public static int lunar_may = 0x7f120136;
	public static int lunar_november = 0x7f120137;
	public static int lunar_october = 0x7f120138;
	public static int lunar_september = 0x7f120139;
	public static int march = 0x7f12014a;
	public static int may = 0x7f120162;
	public static int morning = 0x7f12016d;
	public static int november = 0x7f1201c8;
	public static int october = 0x7f1201c9;
	public static int picker_talkback_tip = 0x7f12020f;
	public static int september = 0x7f120283;
	public static int time_picker = 0x7f1202b4;

	private R$string() {
	}
}
