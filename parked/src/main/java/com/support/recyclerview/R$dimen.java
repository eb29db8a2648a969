/*
 * Holds integer identifiers for the fast scroller's dimension resources, one static field per
 * resource name; the class carries only numbers, and the actual sizes come from resolving an
 * identifier through Android Resources, for example with getDimensionPixelSize.
 */
package com.support.recyclerview;

/**
 * Fields are static but not final, so by Java rules they are not compile-time constants and are
 * not inlined into the code that reads them.
 */
public final class R$dimen {
    /**
     * Identifiers run consecutively from 2131165722 to 2131165752 in the same alphabetical order
     * as the names, so the thirty-one fields name thirty-one distinct resources.
     */
    public static int coui_fast_scroller_bar_background_scale_x_offset = 2131165722;
    public static int coui_fast_scroller_bar_thumb_shadow_padding_x = 2131165723;
    public static int coui_fast_scroller_bar_thumb_shadow_padding_y = 2131165724;
    public static int coui_fast_scroller_bar_thumb_translate_x = 2131165725;
    public static int coui_fast_scroller_bar_thumb_translate_y = 2131165726;
    public static int coui_fast_scroller_default_height = 2131165727;
    public static int coui_fast_scroller_default_vertical_margin_end = 2131165728;
    public static int coui_fast_scroller_default_width = 2131165729;
    public static int coui_fast_scroller_margin = 2131165730;
    public static int coui_fast_scroller_max_message_width = 2131165731;
    public static int coui_fast_scroller_message_background_center_y = 2131165732;
    public static int coui_fast_scroller_message_background_internal_padding = 2131165733;
    public static int coui_fast_scroller_message_background_top_offset = 2131165734;
    public static int coui_fast_scroller_message_margin_end = 2131165735;
    public static int coui_fast_scroller_message_minimum_height = 2131165736;
    public static int coui_fast_scroller_message_minimum_width = 2131165737;
    public static int coui_fast_scroller_message_shadow_padding_end = 2131165738;
    public static int coui_fast_scroller_message_shadow_padding_top = 2131165739;
    public static int coui_fast_scroller_message_text_padding = 2131165740;
    public static int coui_fast_scroller_message_text_shadow_padding_top = 2131165741;
    public static int coui_fast_scroller_message_text_size = 2131165742;
    public static int coui_fast_scroller_minimum_range = 2131165743;
    public static int coui_fast_scroller_scale_end_height = 2131165744;
    public static int coui_fast_scroller_scale_end_width = 2131165745;
    public static int coui_fast_scroller_scale_shadow_padding_end = 2131165746;
    public static int coui_fast_scroller_scale_shadow_padding_top = 2131165747;
    public static int coui_fast_scroller_thumb_bottom_margin = 2131165748;
    public static int coui_fast_scroller_thumb_top_margin = 2131165749;
    public static int coui_fast_scroller_union_clip_rect_top = 2131165750;
    public static int coui_fast_scroller_union_height = 2131165751;
    public static int coui_fast_scroller_union_width = 2131165752;

    /**
     * The private constructor stops instances; the class serves only as a namespace for its static
     * fields.
     */
    private R$dimen() {
    }
}
