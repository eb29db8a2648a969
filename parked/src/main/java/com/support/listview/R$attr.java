/*
 * Holds integer identifiers for three list-view scrollbar attributes as static fields of a class
 * that cannot be instantiated.
 */
package com.support.listview;

public final class R$attr {
    public static int couiScrollbarSize = 0x7f040353;
    public static int couiScrollbarThumbVertical = 0x7f040354;
    public static int couiScrollbars = 0x7f040355;

    private R$attr() {
    }
}
