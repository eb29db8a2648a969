/*
 * Identifiers of three layouts, for default navigation items, navigation items and popup items.
 */
package com.support.bottomnavigation;

public final class R$layout {
    public static int coui_navigation_item_default_layout = 2131492990;
    public static int coui_navigation_item_layout = 2131492991;
    public static int coui_navigation_popup_item = 2131492992;

    private R$layout() {
    }
}
