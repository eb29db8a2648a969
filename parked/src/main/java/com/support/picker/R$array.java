/*
 * Holds the integer resource IDs for the picker's three array resources.
 */
package com.support.picker;

public final class R$array {
	public static int coui_lunar_month = 0x7f030002;
	public static int coui_solor_mounth = 0x7f030003;
	public static int coui_time_picker_ampm = 0x7f03000d;

	private R$array() {
	}
}
