/*
 * Gives drawable resource ids for install-progress circle states, indeterminate progress frames
 * and rating stars, resolved to Drawable objects through Resources.
 */
package com.support.progressbar;

public final class R$drawable {
    public static int coui_install_load_progress_circle_load = 2131231472;
    public static int coui_install_load_progress_circle_pause = 2131231473;
    public static int coui_install_load_progress_circle_reload = 2131231474;
    public static int coui_progress_indeterminate_horizontal = 2131231535;
    /**
     * Three numbered indeterminate entries with consecutive ids.
     */
    public static int coui_progressbar_indeterminate1 = 2131231536;
    public static int coui_progressbar_indeterminate2 = 2131231537;
    public static int coui_progressbar_indeterminate3 = 2131231538;
    /**
     * Stars come in big and small sizes, each with half, off and on states, plus one combined
     * drawable per size.
     */
    public static int coui_rate_star_big_half = 2131231539;
    public static int coui_rate_star_big_off = 2131231540;
    public static int coui_rate_star_big_on = 2131231541;
    public static int coui_rate_star_small_half = 2131231542;
    public static int coui_rate_star_small_off = 2131231543;
    public static int coui_rate_star_small_on = 2131231544;
    public static int coui_ratingbar_drawable_big = 2131231545;
    public static int coui_ratingbar_drawable_small = 2131231546;

    /**
     * Private so the class is never instantiated.
     */
    private R$drawable() {
    }
}
