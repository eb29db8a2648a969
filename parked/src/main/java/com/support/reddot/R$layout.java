/*
 * Holds the identifier of the coui_tag_view_layout layout resource, for inflation.
 */
package com.support.reddot;

public final class R$layout {
    public static int coui_tag_view_layout = 2131493070;

    private R$layout() {
    }
}
