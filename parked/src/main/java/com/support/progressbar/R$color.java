/*
 * Maps colour resource names used by the progress widgets to integer ids, which Android code turns
 * into colours or colour state lists through Resources or a Context.
 */
package com.support.progressbar;

public final class R$color {
    /**
     * Uses camel case, unlike the snake_case names below; code must use the spelling exactly as
     * written.
     */
    public static int couiLoadingViewMediumColor = 2131099980;
    public static int coui_circular_progress_shadow_color = 2131100373;
    public static int coui_circular_progressbar_default_track_primary_tint = 2131100374;
    public static int coui_circular_progressbar_default_track_secondary_tint = 2131100375;
    public static int coui_install_load_progress_circle_color_pause = 2131100875;
    public static int coui_install_load_progress_circle_color_reload = 2131100876;
    public static int coui_install_load_progress_text_color_in_progress = 2131100877;
    /**
     * The name is spelled as it stands; lookups by field must match that spelling.
     */
    public static int coui_loading_view_backgroud_circle__default_color = 2131100899;
    public static int coui_loading_view_default_color = 2131100900;
    public static int coui_progressbar_background_color_disabled = 2131100977;
    public static int coui_progressbar_background_color_normal = 2131100978;
    /**
     * Background and progress disabled colours come in plain, dark and light variants, each with
     * its own id.
     */
    public static int coui_progressbar_background_dark_color_disabled = 2131100979;
    public static int coui_progressbar_background_dark_color_normal = 2131100980;
    public static int coui_progressbar_background_light_color_disabled = 2131100981;
    public static int coui_progressbar_background_light_color_normal = 2131100982;
    /**
     * The selector entries are separate ids from the fixed colours around them and are resolved
     * the same way.
     */
    public static int coui_progressbar_background_selector = 2131100983;
    public static int coui_progressbar_color_disabled = 2131100984;
    public static int coui_progressbar_dark_color_disabled = 2131100985;
    public static int coui_progressbar_light_color_disabled = 2131100986;
    public static int coui_progressbar_progress_color_disabled = 2131100987;
    public static int coui_progressbar_progress_dark_color_disabled = 2131100988;
    public static int coui_progressbar_progress_light_color_disabled = 2131100989;
    public static int coui_progressbar_progress_selector = 2131100990;
    public static int coui_tint_selector = 2131101068;
    public static int coui_upload_or_download_paintcolor = 2131101080;

    /**
     * Private so the class is never instantiated.
     */
    private R$color() {
    }
}
