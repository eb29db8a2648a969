/*
 * Holds resource IDs for the selected-row background colour and its dark variant.
 */
package com.support.picker;

public final class R$color {
	public static int coui_selected_background_color = 0x7f060565;
	public static int coui_selected_background_dark_color = 0x7f060566;

	private R$color() {
	}
}
