/*
 * Holds int identifiers for the ids of this package as public static fields, declared in ascending
 * value order. Because the fields are not final, they cannot be case labels in a switch over view
 * ids, so such comparisons have to be written as if/else chains. Names must be matched exactly as
 * declared, including upper-case ones such as INPUT_METHOD_NEEDED and lower-case ones such as
 * nomal.
 */
package com.support.preference;

public final class R$id {
    /**
     * The three INPUT_METHOD_ ids are consecutive values (2131296263 to 2131296265), but each must
     * be referenced by name, because their closeness in value carries no meaning.
     */
    public static int INPUT_METHOD_FROM_FOCUSABLE = 2131296263;
    public static int INPUT_METHOD_NEEDED = 2131296264;
    public static int INPUT_METHOD_NOT_NEEDED = 2131296265;
    public static int abl = 2131296276;
    public static int allSelected = 2131296384;
    public static int appbar_layout = 2131296399;
    /**
     * Same name as R$attr.assignment but a different value (2131296404 against 2130968677). Pass
     * the one from the class that the receiving API expects.
     */
    public static int assignment = 2131296404;
    public static int assignment_icon = 2131296405;
    public static int assignment_red_dot = 2131296406;
    public static int catagory_loading = 2131296480;
    public static int check_box_layout = 2131296494;
    public static int checkedtextview = 2131296502;
    public static int circle = 2131296507;
    public static int click = 2131296514;
    public static int coui_anim = 2131296551;
    public static int coui_btn = 2131296553;
    public static int coui_head_mark = 2131296577;
    public static int coui_image = 2131296580;
    public static int coui_load_progress = 2131296581;
    public static int coui_preference = 2131296587;
    public static int coui_preference_listview = 2131296588;
    public static int coui_preference_widget_jump = 2131296589;
    public static int coui_statusText1 = 2131296593;
    public static int coui_statusText_select = 2131296594;
    public static int coui_tail_mark = 2131296595;
    public static int coui_text = 2131296596;
    public static int customLinearLayoutForList = 2131296616;
    public static int divider_line = 2131296691;
    public static int edittext_container = 2131296712;
    public static int head = 2131296787;
    /**
     * hignEnd, lowEnd, midEnd and ultraLowEnd end in the same suffix, but nothing in this class
     * groups them. They are declared far apart only because the fields are ordered by value, which
     * here tracks the names.
     */
    public static int hignEnd = 2131296794;
    public static int icon_in_composition = 2131296809;
    public static int icon_with_title = 2131296811;
    public static int img_layout = 2131296821;
    public static int img_red_dot = 2131296822;
    public static int item_divider = 2131296844;
    public static int jump_icon_red_dot = 2131296870;
    public static int large = 2131296877;
    public static int lowEnd = 2131296919;
    public static int main_layout = 2131296923;
    public static int medium = 2131296953;
    public static int messageLayout = 2131296960;
    public static int midEnd = 2131296961;
    public static int noLimit = 2131297028;
    public static int noPoint = 2131297030;
    public static int nomal = 2131297040;
    public static int none = 2131297041;
    public static int oneLine = 2131297061;
    public static int partSelected = 2131297102;
    public static int pointWithNum = 2131297126;
    public static int ponitOnly = 2131297127;
    public static int preference_bottom = 2131297142;
    public static int radio_layout = 2131297154;
    public static int radio_off = 2131297155;
    public static int radio_on = 2131297156;
    public static int recommended_recycler_view = 2131297159;
    public static int recycler_view = 2131297163;
    public static int reddot_with_title = 2131297165;
    public static int round = 2131297193;
    public static int singleIcon = 2131297269;
    public static int small = 2131297278;
    public static int stepper = 2131297336;
    public static int switchWidget = 2131297352;
    public static int switch_layout = 2131297356;
    public static int tail = 2131297377;
    public static int text_button = 2131297397;
    public static int text_in_composition = 2131297401;
    public static int text_in_loading = 2131297402;
    public static int toolbar = 2131297454;
    public static int twoLine = 2131297517;
    public static int txt_content = 2131297519;
    public static int ultraLowEnd = 2131297528;
    public static int unSelected = 2131297530;
    public static int unclick = 2131297532;

    /**
     * Private constructor keeps the class non-instantiable; all access goes through its static
     * fields.
     */
    private R$id() {
    }
}
