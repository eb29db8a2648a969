/*
 * Maps each layout resource name to the int ID that Android uses for that layout, so code can pass
 * a field such as layout_common_app_bar to inflation calls instead of a literal number. The public
 * static fields start at zero and get their values in one static block when the class is first
 * initialized. Because the fields are not final, they are not compile-time constants, so callers
 * read the current value at run time rather than having the number copied into their own compiled
 * code. The private constructor keeps other classes from creating an instance; every member is
 * static.
 */
package com.oplus.consumerIRApp;

/**
 * Values rise in the same order as the fields are listed, from 2131492892 for ac_icon to
 * 2131493280 for wh_panel_fg_bs, and no two fields share a value, so each field identifies exactly
 * one layout.
 */
public final class R$layout {
  /**
   * Holds zero until the static block below runs; a read from another class triggers class
   * initialization first, so that reader sees the assigned ID rather than zero.
   */
  public static int ac_icon;
  
  public static int ac_model;
  
  public static int ac_panel_fg;
  
  /**
   * Each name ending in _fg_bs comes directly after the matching name ending in _fg and takes the
   * next ID, as ac_panel_fg 2131492894 and ac_panel_fg_bs 2131492895 show; the same holds for
   * every such pair below, from blind_panel_fg through wh_panel_fg.
   */
  public static int ac_panel_fg_bs;
  
  public static int ac_power;
  
  public static int ac_sweep;
  
  public static int ac_temp;
  
  public static int ac_temp_double_latera_btn;
  
  public static int activity_base_settings;
  
  public static int activity_camera_surface;
  
  public static int activity_caputure_result;
  
  public static int activity_controller_panel;
  
  public static int activity_entrance;
  
  public static int activity_nfc;
  
  public static int activity_privacy_policy;
  
  public static int activity_qr_sacn;
  
  public static int activity_setting;
  
  public static int activity_statement_page;
  
  public static int activity_third_policy;
  
  public static int add_device_four_four_card;
  
  public static int add_device_four_one_card;
  
  public static int add_device_four_three_card;
  
  public static int add_device_four_two_card;
  
  public static int add_device_item;
  
  public static int add_device_list;
  
  public static int add_device_list_empty;
  
  public static int add_device_list_item;
  
  public static int add_device_list_quick;
  
  public static int add_device_no_card;
  
  public static int add_device_one_card;
  
  public static int add_device_quick_layout;
  
  public static int add_device_show_layout;
  
  public static int add_device_two_one_card;
  
  public static int add_device_two_two_card;
  
  public static int appbar_with_divider_layout;
  
  public static int bind_device_item;
  
  public static int blind_panel_fg;
  
  public static int blind_panel_fg_bs;
  
  public static int bulb_panel_fg;
  
  public static int bulb_panel_fg_bs;
  
  public static int button_item;
  
  public static int capture;
  
  public static int card_bottom;
  
  public static int collapsing_appbar_layout;
  
  /**
   * The three names beginning with coui_ are spread far apart numerically: 2131492988, 2131493023
   * and 2131493061, and no field in this class takes any of the values between them.
   */
  public static int coui_multi_edit_bottom_alert_dialog_layout;
  
  public static int coui_preference_list_fragment;
  
  public static int coui_single_edit_bottom_alert_dialog_layout;
  
  public static int device_card_item;
  
  public static int device_list_item;
  
  public static int dialog_bottom_sheet_edit_text_layout;
  
  public static int dialog_match_guid;
  
  public static int dialog_set_timeing;
  
  public static int dvd_panel_fg;
  
  public static int dvd_panel_fg_bs;
  
  public static int eh_panel_fg;
  
  public static int eh_panel_fg_bs;
  
  public static int empty_page_layout;
  
  public static int fan_panel_fg;
  
  public static int fan_panel_fg_bs;
  
  public static int filter_panel_fg;
  
  public static int filter_panel_fg_bs;
  
  public static int fragment_add_fail;
  
  public static int fragment_brand_choose;
  
  public static int fragment_device_choose;
  
  public static int fragment_iptv_brand_choose;
  
  public static int fragment_match;
  
  public static int fragment_save_remote;
  
  public static int fragment_stb_choose;
  
  public static int home_main_view;
  
  public static int image_btn;
  
  public static int item_address;
  
  public static int item_brand_choose;
  
  public static int item_chip_choice;
  
  public static int item_device_choose;
  
  public static int item_expandkey;
  
  public static int item_operator_choose;
  
  public static int item_recognize;
  
  public static int item_recognize_viewpager;
  
  public static int item_step_guid;
  
  public static int key_item;
  
  public static int layout_chip_group;
  
  public static int layout_common_app_bar;
  
  public static int layout_is_on;
  
  public static int layout_recycler_top;
  
  public static int layout_second_tool_bar_line;
  
  public static int loading;
  
  public static int modca_adapter_match_result_ir_button;
  
  public static int nfc_share_layout;
  
  public static int no_card_view;
  
  public static int no_network;
  
  public static int one_card_view;
  
  public static int open_code_permission;
  
  public static int pa_panel_fg;
  
  public static int pa_panel_fg_bs;
  
  public static int panel_bind_device;
  
  public static int panel_device_double_latera_btn;
  
  public static int panel_double_latera_btn;
  
  public static int panel_horizontal_btn;
  
  public static int panel_image_btn;
  
  public static int panel_keyboard;
  
  public static int panel_long_vertical_btn;
  
  public static int panel_more_button;
  
  public static int panel_panel_statement;
  
  public static int panel_short_vertical_btn;
  
  public static int panel_vertical_btn;
  
  public static int preference_bottom;
  
  public static int preference_header;
  
  public static int preference_top;
  
  public static int projector_panel_fg;
  
  public static int projector_panel_fg_bs;
  
  public static int rename_dialog_layout;
  
  public static int rv_panel_fg;
  
  public static int rv_panel_fg_bs;
  
  public static int scan_share_layout;
  
  public static int search_result_panel;
  
  public static int select_address_panel;
  
  public static int select_address_panel_small;
  
  public static int share_controller_activity;
  
  public static int slr_panel_fg;
  
  public static int slr_panel_fg_bs;
  
  public static int smart_box_panel_fg;
  
  public static int smart_box_panel_fg_bs;
  
  public static int split_activity_placeholder;
  
  public static int stb_panel_fg;
  
  public static int stb_panel_fg_bs;
  
  public static int tab_layout;
  
  public static int timing_picker;
  
  public static int toolbar_menu_item_checkbox;
  
  public static int toolbar_recyler_item_layout;
  
  public static int tv_panel_fg;
  
  public static int tv_panel_fg_bs;
  
  public static int two_card_view;
  
  public static int ui_preference_list_with_appbar_fragment;
  
  public static int wh_panel_fg;
  
  public static int wh_panel_fg_bs;
  
  static {
    // Assignments follow the field order above. Adding a layout name therefore needs both a field
    // declaration and a line in this block; a field left out of this block keeps the value zero.
    ac_icon = 2131492892;
    ac_model = 2131492893;
    ac_panel_fg = 2131492894;
    ac_panel_fg_bs = 2131492895;
    ac_power = 2131492896;
    ac_sweep = 2131492897;
    ac_temp = 2131492898;
    ac_temp_double_latera_btn = 2131492899;
    activity_base_settings = 2131492900;
    activity_camera_surface = 2131492901;
    activity_caputure_result = 2131492902;
    activity_controller_panel = 2131492903;
    activity_entrance = 2131492904;
    activity_nfc = 2131492905;
    activity_privacy_policy = 2131492906;
    activity_qr_sacn = 2131492907;
    activity_setting = 2131492908;
    activity_statement_page = 2131492909;
    activity_third_policy = 2131492910;
    add_device_four_four_card = 2131492911;
    add_device_four_one_card = 2131492912;
    add_device_four_three_card = 2131492913;
    add_device_four_two_card = 2131492914;
    add_device_item = 2131492915;
    add_device_list = 2131492916;
    add_device_list_empty = 2131492917;
    add_device_list_item = 2131492918;
    add_device_list_quick = 2131492919;
    add_device_no_card = 2131492920;
    add_device_one_card = 2131492921;
    add_device_quick_layout = 2131492922;
    add_device_show_layout = 2131492923;
    add_device_two_one_card = 2131492924;
    add_device_two_two_card = 2131492925;
    appbar_with_divider_layout = 2131492926;
    bind_device_item = 2131492927;
    blind_panel_fg = 2131492928;
    blind_panel_fg_bs = 2131492929;
    bulb_panel_fg = 2131492930;
    bulb_panel_fg_bs = 2131492931;
    button_item = 2131492932;
    capture = 2131492933;
    card_bottom = 2131492934;
    collapsing_appbar_layout = 2131492935;
    // The value jumps from 2131492935 on the previous line to 2131492988 here. IDs are not
    // contiguous, so no ID can be derived by adding an offset to a neighbouring field, and code
    // must read the field itself.
    coui_multi_edit_bottom_alert_dialog_layout = 2131492988;
    coui_preference_list_fragment = 2131493023;
    coui_single_edit_bottom_alert_dialog_layout = 2131493061;
    device_card_item = 2131493092;
    device_list_item = 2131493093;
    dialog_bottom_sheet_edit_text_layout = 2131493094;
    dialog_match_guid = 2131493095;
    dialog_set_timeing = 2131493096;
    dvd_panel_fg = 2131493097;
    dvd_panel_fg_bs = 2131493098;
    eh_panel_fg = 2131493099;
    eh_panel_fg_bs = 2131493100;
    empty_page_layout = 2131493101;
    // empty_page_layout is 2131493101 and this field is 2131493103, a gap of one, so adjacent
    // names do not always have adjacent IDs.
    fan_panel_fg = 2131493103;
    fan_panel_fg_bs = 2131493104;
    filter_panel_fg = 2131493111;
    filter_panel_fg_bs = 2131493112;
    fragment_add_fail = 2131493113;
    fragment_brand_choose = 2131493114;
    fragment_device_choose = 2131493115;
    fragment_iptv_brand_choose = 2131493116;
    fragment_match = 2131493117;
    fragment_save_remote = 2131493118;
    fragment_stb_choose = 2131493119;
    home_main_view = 2131493120;
    image_btn = 2131493121;
    item_address = 2131493125;
    item_brand_choose = 2131493126;
    item_chip_choice = 2131493127;
    item_device_choose = 2131493128;
    item_expandkey = 2131493129;
    item_operator_choose = 2131493130;
    item_recognize = 2131493131;
    item_recognize_viewpager = 2131493132;
    item_step_guid = 2131493135;
    key_item = 2131493136;
    layout_chip_group = 2131493137;
    layout_common_app_bar = 2131493138;
    layout_is_on = 2131493139;
    layout_recycler_top = 2131493140;
    layout_second_tool_bar_line = 2131493141;
    loading = 2131493142;
    // Another jump, from 2131493142 for loading to 2131493164 here, followed by 2131493197 on the
    // next line.
    modca_adapter_match_result_ir_button = 2131493164;
    nfc_share_layout = 2131493197;
    no_card_view = 2131493198;
    no_network = 2131493199;
    // Jumps from 2131493199 for no_network to 2131493215.
    one_card_view = 2131493215;
    open_code_permission = 2131493216;
    pa_panel_fg = 2131493217;
    pa_panel_fg_bs = 2131493218;
    panel_bind_device = 2131493219;
    panel_device_double_latera_btn = 2131493220;
    panel_double_latera_btn = 2131493221;
    panel_horizontal_btn = 2131493222;
    panel_image_btn = 2131493223;
    panel_keyboard = 2131493224;
    panel_long_vertical_btn = 2131493225;
    panel_more_button = 2131493226;
    panel_panel_statement = 2131493227;
    panel_short_vertical_btn = 2131493228;
    panel_vertical_btn = 2131493229;
    // preference_bottom, preference_header and preference_top take 2131493231, 2131493238 and
    // 2131493244, so their steps are uneven even though the three names sit next to each other.
    preference_bottom = 2131493231;
    preference_header = 2131493238;
    preference_top = 2131493244;
    projector_panel_fg = 2131493250;
    projector_panel_fg_bs = 2131493251;
    rename_dialog_layout = 2131493252;
    rv_panel_fg = 2131493253;
    rv_panel_fg_bs = 2131493254;
    scan_share_layout = 2131493255;
    search_result_panel = 2131493256;
    select_address_panel = 2131493257;
    select_address_panel_small = 2131493258;
    share_controller_activity = 2131493262;
    slr_panel_fg = 2131493263;
    slr_panel_fg_bs = 2131493264;
    smart_box_panel_fg = 2131493265;
    smart_box_panel_fg_bs = 2131493266;
    split_activity_placeholder = 2131493267;
    stb_panel_fg = 2131493268;
    stb_panel_fg_bs = 2131493269;
    tab_layout = 2131493271;
    timing_picker = 2131493272;
    toolbar_menu_item_checkbox = 2131493273;
    toolbar_recyler_item_layout = 2131493274;
    tv_panel_fg = 2131493275;
    tv_panel_fg_bs = 2131493276;
    two_card_view = 2131493277;
    ui_preference_list_with_appbar_fragment = 2131493278;
    wh_panel_fg = 2131493279;
    wh_panel_fg_bs = 2131493280;
  }
  
  /**
   * Private and never called in this class, so no other class can create an instance; the class
   * only carries static IDs.
   */
  private R$layout() {}
}
