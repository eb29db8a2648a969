/*
 * Holds view and enum value IDs for the rotate view, such as the on, off and animate choices.
 */
package com.support.rotateview;

public final class R$id {

    private R$id() {}

    public static int animate_off = 0x7f090087;

    public static int animate_on = 0x7f090088;

    public static int couiRotateAloneX = 0x7f090125;

    public static int couiRotateAloneZ = 0x7f090126;

    public static int defaults_off = 0x7f09017c;

    public static int off = 0x7f09031d;

    public static int on = 0x7f09031f;
}
