/*
 * Maps string resource names to ids, read through Resources.getString or a Context.
 */
package com.support.progressbar;

public final class R$string {
    public static int coui_install_download_progress_textview = 2131886234;
    public static int coui_install_load_progress_apostrophe = 2131886235;
    public static int coui_loading_view_access_string = 2131886239;
    /**
     * Six lottie json names cover large and small sizes, each in default, dark and light form.
     */
    public static int coui_lottie_loading_large_dark_json = 2131886241;
    public static int coui_lottie_loading_large_json = 2131886242;
    public static int coui_lottie_loading_large_light_json = 2131886243;
    public static int coui_lottie_loading_small_dark_json = 2131886244;
    public static int coui_lottie_loading_small_json = 2131886245;
    public static int coui_lottie_loading_small_light_json = 2131886246;

    /**
     * Private so the class is never instantiated.
     */
    private R$string() {
    }
}
