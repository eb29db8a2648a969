/*
 * Pairs the attribute-id array COUINavigationMenuView with one index constant per entry. The array
 * lists 14 attribute ids in ascending order, and each constant is the position of its attribute,
 * which is also where that attribute's value sits in a TypedArray read with this array.
 */
package com.support.bottomnavigation;

public final class R$styleable {
    public static int COUINavigationMenuView_couiBottomToolNavigationItemBg = 0;
    public static int COUINavigationMenuView_couiBottomToolNavigationItemSelector = 1;
    public static int COUINavigationMenuView_couiEnlargeNavigationViewBg = 2;
    public static int COUINavigationMenuView_couiItemLayoutType = 3;
    public static int COUINavigationMenuView_couiNaviBackground = 4;
    public static int COUINavigationMenuView_couiNaviIconTint = 5;
    public static int COUINavigationMenuView_couiNaviMenu = 6;
    public static int COUINavigationMenuView_couiNaviTextColor = 7;
    public static int COUINavigationMenuView_couiNaviTextSize = 8;
    public static int COUINavigationMenuView_couiNaviTipsNumber = 9;
    public static int COUINavigationMenuView_couiNaviTipsType = 10;
    public static int COUINavigationMenuView_couiTabNavigationViewBg = 11;
    public static int COUINavigationMenuView_couiToolNavigationViewBg = 12;
    public static int COUINavigationMenuView_navigationType = 13;
    /**
     * Example: couiNaviMenu has index 6, and element 6 here is 2130969350, the same value as
     * R$attr.couiNaviMenu. Reordering the array without changing the indexes would make each
     * constant read another attribute.
     */
    public static int[] COUINavigationMenuView = {2130969058, 2130969059, 2130969245, 2130969304, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969493, 2130969570, 2130970289};

    private R$styleable() {
    }
}
