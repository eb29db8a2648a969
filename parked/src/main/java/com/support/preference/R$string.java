package com.support.preference;

/**
 * String resource IDs; the text is resolved per locale.
 */
public final class R$string {
    public static int bottom_recommended_header_title = 2131886149;
    public static int coui_preference_catagory_delete_button_description = 2131886253;
    public static int dialog_cancel = 2131886312;
    public static int dialog_ok = 2131886314;

    private R$string() {
    }
}
