/*
 * Lists view ids that layouts and code share, so a view can be looked up with findViewById or
 * compared against a chosen option id.
 */
package com.support.progressbar;

public final class R$id {
    public static int bigRoundButton = 2131296426;
    public static int defaultSmallRoundButton = 2131296632;
    public static int default_type = 2131296635;
    /**
     * The name is used as spelled; matching code must use the identical spelling.
     */
    public static int defualtUpOrDown = 2131296637;
    public static int failUpOrDown = 2131296732;
    public static int follow_theme = 2131296762;
    public static int installGift = 2131296832;
    public static int large = 2131296877;
    public static int large_animation = 2131296880;
    public static int large_animation_with_text_vertical = 2131296881;
    public static int large_size = 2131296882;
    public static int medium = 2131296953;
    public static int medium_size = 2131296954;
    /**
     * Same name as a field in R$layout but a different value, since the two classes are separate
     * id spaces.
     */
    public static int menu_loading_end = 2131296957;
    public static int menu_loading_start = 2131296958;
    public static int on_image = 2131297060;
    public static int small = 2131297278;
    public static int smallCircleButton = 2131297280;
    public static int small_animation = 2131297282;
    public static int small_animation_with_text_horizontal = 2131297283;
    public static int small_animation_with_text_vertical = 2131297284;
    public static int upingOrDowning = 2131297538;
    public static int waitUpOrDown = 2131297561;

    /**
     * Private so the class is never instantiated.
     */
    private R$id() {
    }
}
