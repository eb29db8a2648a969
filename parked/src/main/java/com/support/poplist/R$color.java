/*
 * Holds int identifiers for the popup list's color resources, and its private constructor blocks
 * instances.
 */
package com.support.poplist;

public final class R$color
{
    private R$color()
    {
    }

    /**
     * These fields are static but not final, so none is a compile-time constant. They cannot serve
     * as switch case labels, and any value assigned at runtime is what every later reader sees.
     */
    public static int coui_popup_list_background_color = 2131100932;
    public static int coui_popup_list_group_divider_color = 2131100935;
    public static int coui_popup_list_selected_text_color = 2131100938;
    public static int coui_popup_list_selector_color_disable = 2131100939;
    public static int coui_popup_list_selector_color_normal = 2131100940;
    public static int coui_popup_list_selector_color_pressed = 2131100941;
    /**
     * The pressed, disabled and normal text colors each come as a base identifier plus dark and
     * light variants. Each is a separate int, so the code that reads them has to pick the variant.
     */
    public static int coui_popup_list_selector_color_pressed_dark = 2131100942;
    public static int coui_popup_list_selector_color_pressed_light = 2131100943;
    public static int coui_popup_list_window_item_status_icon_tint_selector = 2131100944;
    public static int coui_popup_list_window_item_tint_selector = 2131100945;
    public static int coui_popup_list_window_text_color_disabled = 2131100946;
    public static int coui_popup_list_window_text_color_disabled_dark = 2131100947;
    public static int coui_popup_list_window_text_color_disabled_light = 2131100948;
    public static int coui_popup_list_window_text_color_light = 2131100949;
    public static int coui_popup_list_window_text_color_normal = 2131100950;
    public static int coui_popup_list_window_text_color_normal_dark = 2131100951;
    public static int coui_popup_list_window_text_color_normal_light = 2131100952;
    public static int coui_popup_list_window_text_color_selector = 2131100953;
    public static int coui_popup_list_window_text_pressed_color = 2131100954;
    public static int coui_popup_outline_spot_shadow_color = 2131100955;
    public static int coui_popup_outline_spot_shadow_color_touch_search = 2131100956;
}
