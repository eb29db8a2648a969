/*
 * Maps scrollbar dimension names for insets, margins, minimum height and width to resource IDs.
 */
package com.support.scrollbar;

public final class R$dimen {

    private R$dimen() {}

    public static int coui_scrollbar_drawable_default_inset = 0x7f070401;

    public static int coui_scrollbar_drawable_pressed_inset = 0x7f070402;

    public static int coui_scrollbar_margin_bottom = 0x7f070403;

    public static int coui_scrollbar_margin_top = 0x7f070404;

    public static int coui_scrollbar_min_height = 0x7f070405;

    /**
     * The name coui_scrollbar_wight is written as it stands, and code must use this exact spelling
     * to reach the resource.
     */
    public static int coui_scrollbar_wight = 0x7f070406;
}
