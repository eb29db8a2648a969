/*
 * Holds int identifiers for integer resources: animation times at several speeds, two activity
 * durations and a menu click select time. The identifiers are stored here, not the durations.
 */
package com.support.poplist;

public final class R$integer
{
    private R$integer()
    {
    }

    /**
     * These values are lookup keys, so changing a timing means editing the resource each one
     * names, not this number.
     */
    public static int coui_animation_time_flashing = 2131361805;
    public static int coui_animation_time_loop = 2131361806;
    public static int coui_animation_time_moment = 2131361807;
    public static int coui_animation_time_move = 2131361808;
    public static int coui_animation_time_move_fast = 2131361809;
    public static int coui_animation_time_move_slow = 2131361810;
    public static int coui_animation_time_move_veryfast = 2131361811;
    public static int coui_animation_time_move_veryslow = 2131361812;
    public static int support_abc_config_activityDefaultDur = 2131361905;
    public static int support_abc_config_activityShortDur = 2131361906;
    public static int support_menu_click_select_time = 2131361907;
}
