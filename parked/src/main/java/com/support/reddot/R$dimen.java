/*
 * Holds identifiers for the dimension resources behind the red dot and tag sizes, such as dot
 * diameters, heights, widths, text sizes and top-end margins. Most come in size variants named
 * small, medium or large, and each becomes pixels only when it is resolved through Android
 * Resources.
 */
package com.support.reddot;

public final class R$dimen {
    public static int coui_corner_radius = 2131165664;
    public static int coui_corner_radius_small = 2131165665;
    public static int coui_default_tag_textsize = 2131165670;
    /**
     * The three coui_dot_diameter fields (plain, large and small) are separate resources with
     * consecutive identifiers 2131165704 to 2131165706; choosing among them is left to the caller.
     */
    public static int coui_dot_diameter = 2131165704;
    public static int coui_dot_diameter_large = 2131165705;
    public static int coui_dot_diameter_small = 2131165706;
    public static int coui_dot_horizontal_offset = 2131165707;
    public static int coui_dot_stroke_width = 2131165708;
    public static int coui_dot_vertical_offset_number_red = 2131165709;
    public static int coui_dot_vertical_offset_only_red = 2131165710;
    public static int coui_ellipsis_diameter = 2131165718;
    public static int coui_ellipsis_diameter_small = 2131165719;
    /**
     * coui_height and its large and small variants follow the same pattern, each with its own
     * identifier.
     */
    public static int coui_height = 2131165819;
    public static int coui_height_large = 2131165820;
    public static int coui_height_small = 2131165821;
    /**
     * The coui_hint_red_dot_ fields from here through the small text size form one alphabetical
     * block of consecutive identifiers, 2131165822 to 2131165843.
     */
    public static int coui_hint_red_dot_ellipsis_spacing = 2131165822;
    public static int coui_hint_red_dot_large_icon_size = 2131165823;
    public static int coui_hint_red_dot_large_icon_topend_margin_circle = 2131165824;
    public static int coui_hint_red_dot_large_icon_topend_margin_rectangle = 2131165825;
    public static int coui_hint_red_dot_large_number_topend_margin_rectangle = 2131165826;
    public static int coui_hint_red_dot_large_reddot_size = 2131165827;
    public static int coui_hint_red_dot_large_text_size = 2131165828;
    public static int coui_hint_red_dot_medialarge_reddot_topend_margin = 2131165829;
    public static int coui_hint_red_dot_medium_icon_size = 2131165830;
    public static int coui_hint_red_dot_medium_icon_topend_margin_circle = 2131165831;
    public static int coui_hint_red_dot_medium_icon_topend_margin_rectangle = 2131165832;
    public static int coui_hint_red_dot_medium_number_topend_margin_rectangle = 2131165833;
    public static int coui_hint_red_dot_medium_reddot_size = 2131165834;
    public static int coui_hint_red_dot_mode_stroke_extra_diameter = 2131165835;
    public static int coui_hint_red_dot_navi_small_width = 2131165836;
    public static int coui_hint_red_dot_rect_radius = 2131165837;
    public static int coui_hint_red_dot_small_icon_topend_margin_circle = 2131165838;
    public static int coui_hint_red_dot_small_icon_topend_margin_rectangle = 2131165839;
    public static int coui_hint_red_dot_small_number_topend_margin_rectangle = 2131165840;
    public static int coui_hint_red_dot_small_reddot_size = 2131165841;
    public static int coui_hint_red_dot_small_reddot_topend_margin = 2131165842;
    public static int coui_hint_red_dot_small_text_size = 2131165843;
    public static int coui_hint_text_size = 2131165844;
    public static int coui_hint_text_size_small = 2131165845;
    /**
     * Each width pairs with a _small variant: large is 2131165909 and 2131165910, medium is
     * 2131165979 and 2131165980, and small is 2131166327 and 2131166328.
     */
    public static int coui_large_width = 2131165909;
    public static int coui_large_width_small = 2131165910;
    public static int coui_medium_width = 2131165979;
    public static int coui_medium_width_small = 2131165980;
    public static int coui_small_width = 2131166327;
    public static int coui_small_width_small = 2131166328;
    /**
     * Fields are static but not final, so code that reads them does not inline them as
     * compile-time constants.
     */
    public static int coui_switch_preference_dot_margin_start = 2131166408;

    /**
     * The private constructor blocks instances.
     */
    private R$dimen() {
    }
}
