/*
 * Holds the IDs of the two toolbar button description strings, one for close and one for expand.
 */
package com.support.rotateview;

public final class R$string {

    private R$string() {}

    public static int coui_toolar_close_button_description = 0x7f1200ba;

    public static int coui_toolar_expand_button_description = 0x7f1200bb;
}
