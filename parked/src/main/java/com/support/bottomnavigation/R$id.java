/*
 * Identifiers used as view or value ids by the navigation widget, one non-final static int per
 * name. Code must use the names exactly as spelled, including normalLable.
 */
package com.support.bottomnavigation;

public final class R$id {
    public static int circle = 2131296507;
    public static int defaultType = 2131296633;
    public static int enlarge = 2131296722;
    public static int fl_root = 2131296758;
    public static int icon = 2131296806;
    public static int normalLable = 2131297043;
    public static int oval = 2131297084;
    public static int popup_item_imageView = 2131297128;
    public static int popup_item_textView = 2131297129;
    public static int red_dot = 2131297164;
    public static int rl_content = 2131297185;
    public static int tab = 2131297358;
    public static int tips = 2131297445;
    public static int tool = 2131297453;
    public static int verticalType = 2131297541;

    private R$id() {
    }
}
