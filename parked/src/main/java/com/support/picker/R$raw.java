/*
 * Holds the one raw-resource ID in this package, which is the number picker click.
 */
package com.support.picker;

public final class R$raw {
	public static int coui_numberpicker_click = 0x7f110003;

	private R$raw() {
	}
}
