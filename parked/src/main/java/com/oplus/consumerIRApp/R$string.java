/*
 * Holds the integer resource IDs of the app's string resources, one public static field per string
 * name. Code passes a field such as cancel to Context.getString, Resources.getString or
 * TextView.setText in place of literal text. The fields hold no logic and share no state beyond
 * their values, and no call order is needed. The private constructor means the class is used only
 * through its static fields.
 */
package com.oplus.consumerIRApp;

/**
 * Every field is public static but not final, so none is a constant expression. A field cannot
 * serve as a switch case label, and its value is read from this class at run time rather than
 * copied into the code that uses it.
 */
public final class R$string {
    /**
     * Values rise line by line in this list but are not contiguous. For example, adding is
     * 2131886129 and agree_and_use is 2131886131, and no field holds 2131886130. One ID therefore
     * cannot be derived from another by adding an offset. Name the field you need.
     */
    public static int ac = 2131886108;
    public static int ac_commands_cold_wind = 2131886109;
    public static int ac_commands_timing = 2131886110;
    public static int access_location_dialog_hint = 2131886111;
    public static int add_choose_click = 2131886112;
    public static int add_choose_device = 2131886113;
    public static int add_choose_hint = 2131886114;
    public static int add_controller_tip = 2131886115;
    public static int add_desktop_shortcut = 2131886116;
    public static int add_device_by_type = 2131886117;
    public static int add_empty_hint = 2131886118;
    public static int add_fail_solutions = 2131886119;
    public static int add_full_hint = 2131886120;
    public static int add_next = 2131886121;
    public static int add_none_hint = 2131886122;
    public static int add_remote_control = 2131886123;
    public static int add_to_desktop = 2131886124;
    public static int add_to_desktop_toast = 2131886125;
    public static int add_tv_controller = 2131886126;
    public static int add_two_remotes = 2131886127;
    public static int added_controller = 2131886128;
    public static int adding = 2131886129;
    /**
     * This is the first gap in the list: 2131886130 lies between adding and agree_and_use and
     * belongs to no field here.
     */
    public static int agree_and_use = 2131886131;
    public static int air_cleaner = 2131886132;
    public static int air_supply = 2131886133;
    public static int all_operators = 2131886134;
    public static int amplifier = 2131886135;
    /**
     * amplifier is 2131886135 and this field is 2131886138, and the next field, auto, is
     * 2131886142. Two gaps fall within three lines, so neighbouring names are not neighbouring
     * numbers.
     */
    public static int appbar_scale_with_search_behavior = 2131886138;
    public static int auto = 2131886142;
    public static int auto_location = 2131886143;
    public static int automatic_cleaning = 2131886144;
    public static int back_home = 2131886145;
    public static int back_not_save_remote = 2131886146;
    public static int bind_tv_tip = 2131886147;
    public static int boot = 2131886148;
    /**
     * boot is 2131886148 and box is 2131886156, so seven values between them match no field here.
     * An int read back from storage or an intent is not known to be a string ID just because it
     * lies inside this range. Resources.getString throws Resources.NotFoundException for an ID
     * that has no resource.
     */
    public static int box = 2131886156;
    public static int brightness = 2131886157;
    public static int camera = 2131886168;
    /**
     * The four cancel_timing fields and cancel_top_toast run on consecutive IDs from 2131886172 to
     * 2131886175. Each is still a separate string, and nothing here links them to the timing_
     * fields further down.
     */
    public static int cancel = 2131886169;
    public static int cancel_select_all = 2131886170;
    public static int cancel_set_top = 2131886171;
    public static int cancel_timing = 2131886172;
    public static int cancel_timing_close = 2131886173;
    public static int cancel_timing_open = 2131886174;
    public static int cancel_top_toast = 2131886175;
    public static int card_auth_code = 2131886176;
    public static int card_click_add_remote = 2131886177;
    public static int card_no_remote = 2131886178;
    public static int card_title = 2131886179;
    public static int channel = 2131886180;
    public static int channel_add = 2131886181;
    public static int channel_down = 2131886182;
    /**
     * channel_down is 2131886182 and chinese_date is 2131886187, so the channel_ run ends four
     * short of the next name.
     */
    public static int chinese_date = 2131886187;
    public static int choose_area = 2131886188;
    public static int choose_brand = 2131886189;
    public static int choose_city = 2131886190;
    public static int choose_district = 2131886191;
    public static int choose_item = 2131886192;
    public static int choose_no_wlan_setting = 2131886193;
    public static int choose_operator = 2131886194;
    public static int choose_province = 2131886195;
    public static int choose_tv_controller = 2131886196;
    public static int circel_view_des = 2131886197;
    public static int click_add_controller_tip_new = 2131886199;
    public static int close = 2131886200;
    public static int color_temp = 2131886211;
    public static int confirm_btn = 2131886212;
    public static int continue_btn = 2131886213;
    public static int control_name = 2131886214;
    public static int controller = 2131886215;
    public static int controller_add_success = 2131886216;
    /**
     * The widest gap in the list is here. controller_add_success is 2131886216 and cryogen is
     * 2131886300, a jump of 84. The IDs cannot be used as indexes into a dense table or array
     * sized by their count.
     */
    public static int cryogen = 2131886300;
    public static int dehumidification = 2131886303;
    public static int delete = 2131886304;
    public static int delete_device = 2131886305;
    public static int delete_one_item_content = 2131886306;
    public static int delete_one_item_title = 2131886307;
    public static int device_test_dialog_back_title = 2131886308;
    public static int device_test_dialog_des = 2131886309;
    public static int device_test_dialog_top_title = 2131886310;
    public static int device_test_title_tip = 2131886311;
    /**
     * The six direct_ fields hold six consecutive IDs, 2131886319 through 2131886324. A loop that
     * adds 1 from direct_auto would land on each of them only because of these exact values, and
     * one step further it reaches disagree_exit at 2131886325.
     */
    public static int direct_auto = 2131886319;
    public static int direct_down = 2131886320;
    public static int direct_left = 2131886321;
    public static int direct_middle = 2131886322;
    public static int direct_right = 2131886323;
    public static int direct_up = 2131886324;
    public static int disagree_exit = 2131886325;
    public static int done = 2131886326;
    public static int dvd = 2131886327;
    public static int edge_cleaning = 2131886328;
    public static int edit = 2131886329;
    public static int edit_tip_text = 2131886330;
    public static int electric_curtains = 2131886331;
    public static int electric_heater = 2131886332;
    public static int entry_name = 2131886333;
    /**
     * entry_name is 2131886333 and exit_add_device is 2131886336, so the exit_ group does not
     * follow entry_name without a break.
     */
    public static int exit_add_device = 2131886336;
    public static int exit_add_device_hint = 2131886337;
    public static int exit_app = 2131886338;
    public static int fan = 2131886343;
    public static int fast_forward = 2131886344;
    public static int feedback_title = 2131886349;
    public static int first_solutions = 2131886350;
    public static int heating = 2131886354;
    public static int home = 2131886356;
    public static int home_rank_hint = 2131886357;
    public static int hot = 2131886358;
    public static int in_the_area = 2131886360;
    public static int is_click_response = 2131886361;
    public static int is_device_on = 2131886362;
    public static int keyboard = 2131886368;
    public static int kind_tips = 2131886371;
    public static int kind_tips_content = 2131886372;
    public static int kown = 2131886373;
    public static int light = 2131886374;
    public static int loading = 2131886375;
    public static int location_message = 2131886377;
    public static int location_permission_hint = 2131886378;
    public static int location_reminder = 2131886379;
    public static int location_setting = 2131886380;
    public static int locking = 2131886381;
    /**
     * locking is 2131886381 and match_fail_text is 2131886411, a gap of 30. The next field, menu,
     * is 2131886437, another gap of 26.
     */
    public static int match_fail_text = 2131886411;
    public static int menu = 2131886437;
    public static int model = 2131886441;
    public static int more = 2131886442;
    public static int more_func = 2131886443;
    /**
     * more_func is 2131886443 and mute is 2131886509. The 65 values between them match no field in
     * this list.
     */
    public static int mute = 2131886509;
    public static int my_controller = 2131886510;
    public static int need_location_information = 2131886513;
    public static int need_location_information_hint = 2131886514;
    public static int need_online_data = 2131886515;
    public static int negative_ions = 2131886516;
    public static int new_manual_add = 2131886517;
    /**
     * The five nfc_ fields are consecutive, 2131886518 to 2131886522, and are followed directly by
     * no_choose at 2131886523.
     */
    public static int nfc_addit = 2131886518;
    public static int nfc_not_on = 2131886519;
    public static int nfc_prompt_client = 2131886520;
    public static int nfc_share = 2131886521;
    public static int nfc_share_tips = 2131886522;
    public static int no_choose = 2131886523;
    public static int no_net = 2131886524;
    public static int no_network = 2131886525;
    public static int no_network_retry = 2131886528;
    public static int no_remote_control_yet = 2131886529;
    public static int no_return = 2131886530;
    public static int no_search = 2131886531;
    public static int no_support_ir_summary = 2131886532;
    public static int not_find_device_model = 2131886533;
    public static int not_recognize_retry = 2131886534;
    /**
     * not_recognize_retry is 2131886534 and ok is 2131886538, leaving three unmatched values.
     */
    public static int ok = 2131886538;
    public static int online_device_date = 2131886539;
    public static int open = 2131886540;
    public static int open_more_device_model = 2131886541;
    public static int open_nfc = 2131886542;
    public static int open_online_device = 2131886543;
    public static int open_online_device_hint = 2131886544;
    public static int open_online_device_hint_via_qr_scan = 2131886545;
    public static int open_open = 2131886546;
    public static int open_picture_permission = 2131886547;
    public static int open_position_permission = 2131886548;
    public static int open_set_online = 2131886549;
    public static int open_source_permission = 2131886550;
    /**
     * open_source_permission is 2131886550 and pause is 2131886556.
     */
    public static int pause = 2131886556;
    public static int permission_key = 2131886557;
    /**
     * The personal_ fields run without a gap from 2131886558 to 2131886601, 44 names on 44
     * consecutive IDs.
     */
    public static int personal_buried_point_message = 2131886558;
    public static int personal_collection = 2131886559;
    public static int personal_contact_detail = 2131886560;
    public static int personal_contact_phone_email = 2131886561;
    public static int personal_data_message = 2131886562;
    public static int personal_device_brand = 2131886563;
    public static int personal_device_message = 2131886564;
    public static int personal_device_model = 2131886565;
    public static int personal_device_property_message = 2131886566;
    public static int personal_duid = 2131886567;
    public static int personal_error_log_report = 2131886568;
    public static int personal_feedback_bug = 2131886569;
    public static int personal_feedback_content = 2131886570;
    public static int personal_frequency = 2131886571;
    public static int personal_information = 2131886572;
    public static int personal_information_collection = 2131886573;
    public static int personal_information_content = 2131886574;
    public static int personal_lication_message = 2131886575;
    public static int personal_location_information = 2131886576;
    public static int personal_os_version = 2131886577;
    public static int personal_photo_information = 2131886578;
    public static int personal_purpose_of_use = 2131886579;
    public static int personal_remote_photo = 2131886580;
    public static int personal_select_operators = 2131886581;
    public static int personal_third_policy_add_photo = 2131886582;
    public static int personal_third_policy_company = 2131886583;
    public static int personal_third_policy_company_name = 2131886584;
    public static int personal_third_policy_device_permission = 2131886585;
    public static int personal_third_policy_device_picture = 2131886586;
    public static int personal_third_policy_function = 2131886587;
    public static int personal_third_policy_identity = 2131886588;
    public static int personal_third_policy_information = 2131886589;
    public static int personal_third_policy_null = 2131886590;
    public static int personal_third_policy_official_link = 2131886591;
    public static int personal_third_policy_privacy_link = 2131886592;
    public static int personal_third_policy_processing = 2131886593;
    public static int personal_third_policy_purpose = 2131886594;
    public static int personal_third_policy_sdk = 2131886595;
    public static int personal_third_policy_sdk_collection = 2131886596;
    public static int personal_third_policy_sdk_name = 2131886597;
    public static int personal_third_policy_three_party = 2131886598;
    public static int personal_third_policy_time = 2131886599;
    public static int personal_third_sdk = 2131886600;
    public static int personal_usage_scenarios = 2131886601;
    public static int photo_graph = 2131886604;
    public static int photo_tips = 2131886605;
    public static int photograph_try_hint = 2131886606;
    public static int picture_add = 2131886608;
    public static int picture_permission = 2131886609;
    public static int picture_permission_title = 2131886610;
    public static int play = 2131886611;
    public static int player_next = 2131886612;
    public static int player_previous = 2131886613;
    public static int please_retry_recognize = 2131886614;
    /**
     * please_retry_recognize is 2131886614, this field is 2131886616, and primary_title_behavior
     * is 2131886619. Short gaps appear on each side.
     */
    public static int position_permission_title = 2131886616;
    public static int primary_title_behavior = 2131886619;
    public static int privacy = 2131886620;
    public static int privacy_policy_collect_title = 2131886621;
    /**
     * Positions 01, 34 and 36 of privacy_policy_content each come in three suffixed variants on
     * three consecutive IDs, for example 2131886622 to 2131886624 for 01. Every other position
     * from 02 to 35 has exactly one field. A caller that wants one text per position must pick one
     * variant at each of those three positions. The numeric part of the names follows the same
     * order as the IDs.
     */
    public static int privacy_policy_content_01_oneplus = 2131886622;
    public static int privacy_policy_content_01_oppo = 2131886623;
    public static int privacy_policy_content_01_realme = 2131886624;
    public static int privacy_policy_content_02 = 2131886625;
    public static int privacy_policy_content_03 = 2131886626;
    public static int privacy_policy_content_04_title1 = 2131886627;
    public static int privacy_policy_content_05 = 2131886628;
    public static int privacy_policy_content_06 = 2131886629;
    public static int privacy_policy_content_07_title1_1 = 2131886630;
    public static int privacy_policy_content_08_title1_1_1 = 2131886631;
    public static int privacy_policy_content_09 = 2131886632;
    public static int privacy_policy_content_10_title1_1_2 = 2131886633;
    public static int privacy_policy_content_11 = 2131886634;
    public static int privacy_policy_content_12_title1_1_3 = 2131886635;
    public static int privacy_policy_content_13 = 2131886636;
    public static int privacy_policy_content_14_title1_2 = 2131886637;
    public static int privacy_policy_content_15 = 2131886638;
    public static int privacy_policy_content_16 = 2131886639;
    public static int privacy_policy_content_17 = 2131886640;
    public static int privacy_policy_content_18 = 2131886641;
    public static int privacy_policy_content_19_title2 = 2131886642;
    public static int privacy_policy_content_20_title2_1 = 2131886643;
    public static int privacy_policy_content_21 = 2131886644;
    public static int privacy_policy_content_22_title2_2 = 2131886645;
    public static int privacy_policy_content_23 = 2131886646;
    public static int privacy_policy_content_24_title3 = 2131886647;
    public static int privacy_policy_content_25 = 2131886648;
    public static int privacy_policy_content_26_title4 = 2131886649;
    public static int privacy_policy_content_27 = 2131886650;
    public static int privacy_policy_content_28_title5 = 2131886651;
    public static int privacy_policy_content_29 = 2131886652;
    public static int privacy_policy_content_30_title6 = 2131886653;
    public static int privacy_policy_content_31 = 2131886654;
    public static int privacy_policy_content_32_title7 = 2131886655;
    public static int privacy_policy_content_33 = 2131886656;
    /**
     * Position 34 has three variants, 2131886657 to 2131886659, between content_33 at 2131886656
     * and content_35 at 2131886660.
     */
    public static int privacy_policy_content_34_oneplus = 2131886657;
    public static int privacy_policy_content_34_oppo = 2131886658;
    public static int privacy_policy_content_34_realme = 2131886659;
    public static int privacy_policy_content_35 = 2131886660;
    /**
     * Position 36 has three variants, 2131886661 to 2131886663, and is the last numbered position.
     * privacy_policy_download follows at 2131886664.
     */
    public static int privacy_policy_content_36_oneplus = 2131886661;
    public static int privacy_policy_content_36_oppo = 2131886662;
    public static int privacy_policy_content_36_realme = 2131886663;
    public static int privacy_policy_download = 2131886664;
    public static int privacy_policy_download_success = 2131886665;
    public static int privacy_policy_download_success_to_preview = 2131886666;
    public static int privacy_policy_third_part_content_01 = 2131886667;
    public static int privacy_policy_third_part_title = 2131886668;
    public static int privacy_policy_title = 2131886669;
    public static int pro = 2131886670;
    public static int prompt_to_add_manually = 2131886671;
    public static int qr_code_add = 2131886672;
    public static int qr_code_add_hint = 2131886673;
    public static int qr_share_tips = 2131886674;
    public static int quick_card_group = 2131886675;
    public static int quick_card_subhead = 2131886676;
    public static int quick_card_title = 2131886677;
    public static int quit = 2131886678;
    public static int recharge = 2131886679;
    public static int recognize_abnormal = 2131886680;
    public static int recognize_fail = 2131886681;
    public static int recognizing = 2131886682;
    public static int refresh = 2131886685;
    public static int rematch = 2131886686;
    public static int remote_match = 2131886687;
    public static int remote_share = 2131886688;
    public static int rename = 2131886689;
    public static int reserve = 2131886690;
    public static int response_next = 2131886691;
    public static int response_success = 2131886692;
    public static int retry_recognize = 2131886693;
    public static int return_back = 2131886694;
    public static int rewind = 2131886695;
    public static int roll_out = 2131886696;
    /**
     * roll_out is 2131886696 and save is 2131886711, a gap of 14.
     */
    public static int save = 2131886711;
    public static int save_remote = 2131886712;
    public static int save_remote_confirm = 2131886713;
    public static int scan_code_add = 2131886714;
    public static int search_brand = 2131886715;
    /**
     * search_brand is 2131886715 and this field is 2131886720. select_all at 2131886722 and
     * service_name at 2131886724 each skip one more value.
     */
    public static int second_activity_behavior = 2131886720;
    public static int second_solutions = 2131886721;
    public static int select_all = 2131886722;
    public static int service_name = 2131886724;
    public static int set = 2131886725;
    public static int set_top = 2131886726;
    public static int set_top_toast = 2131886727;
    public static int setting = 2131886728;
    public static int setting_about = 2131886729;
    public static int setting_help = 2131886730;
    public static int setting_key_shock = 2131886731;
    public static int setting_key_sound = 2131886732;
    public static int setting_open_code_permission = 2131886733;
    public static int setting_privacy = 2131886734;
    public static int setting_technology_provider = 2131886735;
    public static int setting_technology_summary = 2131886736;
    public static int setting_technology_summary_exp = 2131886737;
    public static int setting_version = 2131886738;
    public static int shake_head = 2131886739;
    public static int share = 2131886740;
    public static int shutdown = 2131886741;
    public static int signal_source = 2131886744;
    public static int sleep = 2131886745;
    public static int start = 2131886747;
    public static int start_recharge = 2131886748;
    public static int stb = 2131886750;
    public static int stop = 2131886751;
    /**
     * stop is 2131886751 and sweep_wind is 2131886758.
     */
    public static int sweep_wind = 2131886758;
    public static int sweeping_robot = 2131886759;
    public static int switch_name = 2131886761;
    public static int target_temp = 2131886764;
    public static int temp = 2131886765;
    public static int temp_add = 2131886766;
    public static int temp_down = 2131886767;
    public static int testing_num_ir = 2131886770;
    public static int third_solutions = 2131886771;
    public static int timing = 2131886773;
    public static int timing_close = 2131886774;
    public static int timing_close_tips = 2131886775;
    public static int timing_open = 2131886776;
    public static int timing_open_tips = 2131886777;
    /**
     * timing_open_tips is 2131886777 and try_btn is 2131886783. The tv_ run then starts at
     * 2131886786 after one more gap.
     */
    public static int try_btn = 2131886783;
    public static int try_the_flollowing_solutions = 2131886784;
    public static int tv = 2131886786;
    public static int tv_off = 2131886787;
    public static int tv_on = 2131886788;
    public static int tv_switch = 2131886789;
    public static int user_information_content = 2131886790;
    public static int user_information_detail = 2131886791;
    public static int user_information_title = 2131886792;
    public static int user_policy = 2131886794;
    public static int volume = 2131886797;
    public static int volume_add = 2131886798;
    public static int volume_down = 2131886799;
    public static int water_heater = 2131886800;
    public static int welcome_use = 2131886801;
    public static int wind_direction = 2131886803;
    public static int wind_speed = 2131886804;
    public static int withdraw_and_exit = 2131886805;
    public static int withdraw_consent_to_privacy_policy = 2131886806;
    public static int withdraw_user_notice_message = 2131886807;
    /**
     * The list ends with zoom, zoom_add and zoom_down on 2131886812 to 2131886814, three values
     * after withdraw_user_notice_message at 2131886807.
     */
    public static int zoom = 2131886812;
    public static int zoom_add = 2131886813;
    public static int zoom_down = 2131886814;

    /**
     * The private constructor stops other classes from creating instances. Callers read the static
     * fields directly, for example R$string.ok, which is 2131886538.
     */
    private R$string() {
    }
}
