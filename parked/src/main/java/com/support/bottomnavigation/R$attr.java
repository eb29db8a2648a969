/*
 * Resource identifiers for the bottom navigation attributes, one public static int per attribute,
 * read by name. The fields are not final, so Java does not inline them into callers, and each read
 * gets the value the field holds at run time.
 */
package com.support.bottomnavigation;

public final class R$attr {
    public static int COUINavigationViewItemStyle = 2130968578;
    public static int COUINavigationViewStyle = 2130968579;
    public static int couiBottomToolNavigationItemBg = 2130969058;
    public static int couiBottomToolNavigationItemSelector = 2130969059;
    public static int couiEnlargeNavigationViewBg = 2130969245;
    public static int couiItemLayoutType = 2130969304;
    public static int couiNaviBackground = 2130969348;
    public static int couiNaviIconTint = 2130969349;
    public static int couiNaviMenu = 2130969350;
    public static int couiNaviTextColor = 2130969351;
    public static int couiNaviTextSize = 2130969352;
    public static int couiNaviTipsNumber = 2130969353;
    public static int couiNaviTipsType = 2130969354;
    /**
     * These two tool colour attributes and the three style attributes at the top appear in no
     * styleable array, so R$styleable has no index constant for them.
     */
    public static int couiNavigationToolColorDisabled = 2130969355;
    public static int couiNavigationToolColorNormal = 2130969356;
    public static int couiNavigationViewStyle = 2130969357;
    public static int couiTabNavigationViewBg = 2130969493;
    public static int couiToolNavigationViewBg = 2130969570;
    public static int navigationType = 2130970289;

    private R$attr() {
    }
}
