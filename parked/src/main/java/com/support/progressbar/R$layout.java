/*
 * Gives ids of the two menu loading layouts.
 */
package com.support.progressbar;

public final class R$layout {
    public static int menu_loading_end = 2131493162;
    /**
     * Not interchangeable with R$id.menu_loading_start despite the shared name.
     */
    public static int menu_loading_start = 2131493163;

    private R$layout() {
    }
}
