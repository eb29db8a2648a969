/*
 * Identifiers of three navigation view styles, including a dark variant and one without animation.
 */
package com.support.bottomnavigation;

public final class R$style {
    public static int COUINavigationView_NoAnimation = 2131952042;
    public static int Widget_COUI_COUINavigationView = 2131952911;
    public static int Widget_COUI_COUINavigationView_Dark = 2131952912;

    private R$style() {
    }
}
