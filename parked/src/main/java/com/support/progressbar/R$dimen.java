/*
 * Holds ids of dimension resources for the loading and progress widgets. Each int is resolved to a
 * size through Resources, for example getDimensionPixelSize, at the point of use. Groups share a
 * name prefix: circle loading stroke widths, circular progress sizes and error, pause and shadow
 * details, install/download progress sizes, loading and lottie loading view sizes. The ids run
 * upward in name order within a group.
 */
package com.support.progressbar;

public final class R$dimen {
    /**
     * Stroke widths come in large, medium and default sizes, matching the Large and Medium style
     * variants elsewhere.
     */
    public static int coui_circle_loading_large_strokewidth = 2131165550;
    public static int coui_circle_loading_medium_strokewidth = 2131165551;
    public static int coui_circle_loading_strokewidth = 2131165552;
    /**
     * The default, large and medium circular sizes each pair a length with a stroke width.
     */
    public static int coui_circular_progress_default_length = 2131165553;
    public static int coui_circular_progress_default_padding = 2131165554;
    /**
     * Error-icon metrics: diameter and stroke width, plus a circle and a rect each with a bias and
     * their own size.
     */
    public static int coui_circular_progress_error_diameter = 2131165555;
    public static int coui_circular_progress_error_icon_circle_bias = 2131165556;
    public static int coui_circular_progress_error_icon_circle_radius = 2131165557;
    public static int coui_circular_progress_error_icon_rect_bias = 2131165558;
    public static int coui_circular_progress_error_icon_rect_height = 2131165559;
    public static int coui_circular_progress_error_icon_rect_width = 2131165560;
    public static int coui_circular_progress_error_stroke_width = 2131165561;
    public static int coui_circular_progress_large_length = 2131165562;
    public static int coui_circular_progress_large_stroke_width = 2131165563;
    public static int coui_circular_progress_medium_length = 2131165564;
    public static int coui_circular_progress_medium_stroke_width = 2131165565;
    /**
     * The pause icon is given as gap, height, corner radius and width of its rects.
     */
    public static int coui_circular_progress_pause_icon_rect_gap = 2131165566;
    public static int coui_circular_progress_pause_icon_rect_height = 2131165567;
    public static int coui_circular_progress_pause_icon_rect_radius = 2131165568;
    public static int coui_circular_progress_pause_icon_rect_width = 2131165569;
    /**
     * Shadow radius with separate x and y bias ids.
     */
    public static int coui_circular_progress_shadow_radius = 2131165570;
    public static int coui_circular_progress_shadow_x_bias = 2131165571;
    public static int coui_circular_progress_shadow_y_bias = 2131165572;
    /**
     * Install/download dimensions: circle size, border radii including an offset and a small
     * variant, and text size and width in normal and large forms.
     */
    public static int coui_install_download_progress_circle_height = 2131165895;
    public static int coui_install_download_progress_circle_round_border_radius = 2131165896;
    public static int coui_install_download_progress_circle_width = 2131165897;
    public static int coui_install_download_progress_default_circle_radius = 2131165898;
    public static int coui_install_download_progress_height = 2131165899;
    public static int coui_install_download_progress_height_large = 2131165900;
    public static int coui_install_download_progress_round_border_radius = 2131165901;
    public static int coui_install_download_progress_round_border_radius_offset = 2131165902;
    public static int coui_install_download_progress_round_border_radius_small = 2131165903;
    public static int coui_install_download_progress_textsize = 2131165904;
    public static int coui_install_download_progress_textsize_large = 2131165905;
    public static int coui_install_download_progress_width = 2131165906;
    /**
     * A separate width id exists for foreign-language text, apart from the normal and large
     * widths.
     */
    public static int coui_install_download_progress_width_in_foreign_language = 2131165907;
    public static int coui_install_download_progress_width_large = 2131165908;
    /**
     * Loading sizes for small, large, max-large and in-menu use, plus text-view margins.
     */
    public static int coui_loading_large_height = 2131165946;
    public static int coui_loading_large_width = 2131165947;
    public static int coui_loading_max_large_height = 2131165948;
    public static int coui_loading_max_large_width = 2131165949;
    public static int coui_loading_menu_icon_margin_horizontal = 2131165950;
    public static int coui_loading_small_height = 2131165951;
    public static int coui_loading_small_width = 2131165952;
    public static int coui_loading_small_width_in_menu = 2131165953;
    public static int coui_loading_textview_bottom_margin = 2131165954;
    public static int coui_loading_textview_left_margin = 2131165955;
    public static int coui_loading_textview_top_margin = 2131165956;
    public static int coui_loading_textview_top_margin_small = 2131165957;
    /**
     * Loading view width and height come in default, large, medium and refresh forms; default also
     * has a length.
     */
    public static int coui_loading_view_default_height = 2131165958;
    public static int coui_loading_view_default_length = 2131165959;
    public static int coui_loading_view_default_width = 2131165960;
    public static int coui_loading_view_large_height = 2131165961;
    public static int coui_loading_view_large_width = 2131165962;
    public static int coui_loading_view_medium_height = 2131165963;
    public static int coui_loading_view_medium_width = 2131165964;
    public static int coui_loading_view_refresh_height = 2131165965;
    public static int coui_loading_view_refresh_width = 2131165966;
    /**
     * Lottie loading sizes come only in large and small width/height pairs.
     */
    public static int coui_lottie_loading_view_large_height = 2131165967;
    public static int coui_lottie_loading_view_large_width = 2131165968;
    public static int coui_lottie_loading_view_small_height = 2131165969;
    public static int coui_lottie_loading_view_small_width = 2131165970;
    /**
     * This stroke width's id lies far above the rest of the list, yet it resolves through the same
     * call.
     */
    public static int coui_upload_or_download_strokewidth = 2131166532;

    /**
     * Private so the class is never instantiated.
     */
    private R$dimen() {
    }
}
