/*
 * Holds int identifiers for the popup list's animation resources, and its private constructor
 * blocks instances. The fields are not final, so callers read each value at runtime instead of
 * having it inlined.
 */
package com.support.poplist;

public final class R$anim
{
    private R$anim()
    {
    }

    public static int android_decelerate_quint = 2130771982;
    public static int android_grow_fade_in = 2130771983;
    public static int android_shrink_fade_out = 2130771984;
    public static int coui_curve_opacity_inout = 2130772013;
    public static int coui_decelerate_cubic = 2130772014;
    public static int coui_grow_fade_in_from_bottom = 2130772023;
    public static int coui_popup_list_enter = 2130772032;
    public static int coui_popup_list_exit = 2130772033;
    public static int coui_shrink_fade_out_from_bottom = 2130772039;
}
