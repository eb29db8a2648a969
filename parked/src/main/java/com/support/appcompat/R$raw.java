/*
 * Holds two raw resource IDs under the 0x7f11 prefix, on consecutive entries.
 */
package com.support.appcompat;

public final class R$raw {

    public static int coui_switch_sound_off = 0x7f110004;

    public static int coui_switch_sound_on = 0x7f110005;

    private R$raw() {}
}
