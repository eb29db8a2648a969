/*
 * Holds int identifiers for the drawable resources of this package as public static fields,
 * ascending in declaration order. Each field is read when used because it is not final.
 */
package com.support.preference;

public final class R$drawable {
    public static int coui_alert = 2131231360;
    public static int coui_btn_check_mark = 2131231384;
    public static int coui_btn_select = 2131231412;
    /**
     * coui_btn_select and its _disable, _normal and _pressed siblings are four separate
     * identifiers, as are coui_pop_up_next and its three state-named siblings. Code that needs a
     * state-specific drawable must name that field.
     */
    public static int coui_btn_select_disable = 2131231413;
    public static int coui_btn_select_normal = 2131231414;
    public static int coui_btn_select_pressed = 2131231415;
    public static int coui_dialog_arrow = 2131231435;
    public static int coui_divider_preference_default = 2131231439;
    public static int coui_done = 2131231440;
    public static int coui_icon_loading = 2131231464;
    public static int coui_list_preference_bg = 2131231481;
    public static int coui_list_statusbar_bg = 2131231485;
    public static int coui_list_toolbar_bg = 2131231486;
    public static int coui_pop_up_next = 2131231517;
    public static int coui_pop_up_next_disabled = 2131231518;
    public static int coui_pop_up_next_normal = 2131231519;
    public static int coui_pop_up_next_pressed = 2131231520;
    public static int coui_preference_bg_selector = 2131231533;
    public static int coui_preference_category_fold = 2131231534;
    public static int coui_recommended_last_bg = 2131231547;
    public static int coui_window_background_with_card_selector = 2131231607;
    public static int coui_with_card_toolbar_bg = 2131231609;
    public static int down_triangle = 2131231647;
    public static int ic_coui_btn_next = 2131231722;
    public static int recommended_text_ripple_bg = 2131232008;

    private R$drawable() {
    }
}
