/*
 * Lists the input widgets' dimension identifiers in ascending order of value, grouped by name
 * prefix into card input, code input cell, input view, preference, lock screen, single input and
 * text input families. The values are spread with gaps, so none can be computed from another and
 * each must be read through its own field.
 */
package com.support.input;

public final class R$dimen {
  /**
   * The card-input values skip numbers, going from 2131165498 to 2131165501 and then through
   * 2131165504, so consecutive fields need not hold consecutive values.
   */
  public static int coui_card_input_password_margin_start = 2131165498;

  public static int coui_card_multi_edittext_padding = 2131165501;

  public static int coui_card_multi_input_height = 2131165502;

  public static int coui_card_multi_input_margin_vertical = 2131165503;

  public static int coui_card_single_input_padding_top = 2131165504;

  /**
   * The code-input cell dimensions run without gaps from 2131165573 to 2131165581, and the layout
   * margin follows at 2131165582.
   */
  public static int coui_code_input_cell_height = 2131165573;

  public static int coui_code_input_cell_margin_horizontal = 2131165574;

  public static int coui_code_input_cell_max_margin_horizontal = 2131165575;

  public static int coui_code_input_cell_min_margin_horizontal = 2131165576;

  public static int coui_code_input_cell_radius = 2131165577;

  public static int coui_code_input_cell_security_circle_radius = 2131165578;

  public static int coui_code_input_cell_stroke_width = 2131165579;

  public static int coui_code_input_cell_text_size = 2131165580;

  public static int coui_code_input_cell_width = 2131165581;

  public static int coui_code_input_layout_margin_start = 2131165582;

  /**
   * Mixed-case names such as coui_inputView_edittext_content_minheight stand as they are. The
   * field name is the only handle, so renaming one breaks every reference to it.
   */
  public static int coui_inputView_edittext_content_minheight = 2131165849;

  public static int coui_inputView_title_minheight = 2131165850;

  public static int coui_input_button_layout_margin_start = 2131165851;

  public static int coui_input_edit_count_margin_bottom = 2131165852;

  public static int coui_input_edit_count_margin_top = 2131165853;

  public static int coui_input_edit_error_text_has_title_padding_bottom = 2131165854;

  public static int coui_input_edit_error_text_no_title_padding_bottom = 2131165855;

  public static int coui_input_edit_text_error_padding_bottom = 2131165856;

  public static int coui_input_edit_text_has_title_padding_bottom = 2131165857;

  /**
   * From this field to the next the values jump from 2131165858 to 2131165862, and the following
   * preference field also skips 2131165863.
   */
  public static int coui_input_edit_text_has_title_padding_top = 2131165858;

  public static int coui_input_edit_text_no_title_padding_bottom_inPreference = 2131165862;

  public static int coui_input_edit_text_no_title_padding_top_inPreference = 2131165864;

  public static int coui_input_edit_text_padding_end = 2131165865;

  public static int coui_input_eye_has_title_padding_top = 2131165866;

  public static int coui_input_eye_no_title_padding_top = 2131165867;

  /**
   * The lock-screen dimensions run without gaps from 2131165868 to 2131165879.
   */
  public static int coui_input_lock_screen_border_width = 2131165868;

  public static int coui_input_lock_screen_light_shader_radius = 2131165869;

  public static int coui_input_lock_screen_pwd_card_max_height = 2131165870;

  public static int coui_input_lock_screen_pwd_card_padding = 2131165871;

  public static int coui_input_lock_screen_pwd_desktop_width = 2131165872;

  public static int coui_input_lock_screen_pwd_edit_margin = 2131165873;

  public static int coui_input_lock_screen_pwd_height = 2131165874;

  public static int coui_input_lock_screen_pwd_icon_margin = 2131165875;

  public static int coui_input_lock_screen_pwd_setting1_width = 2131165876;

  public static int coui_input_lock_screen_pwd_setting_width = 2131165877;

  public static int coui_input_lock_screen_pwd_title_padding_bottom = 2131165878;

  public static int coui_input_lock_screen_pwd_title_padding_top = 2131165879;

  /**
   * 2131165880 is skipped before this field, and the preference dimensions then run without gaps
   * through 2131165890.
   */
  public static int coui_input_preference_button_margin_start = 2131165881;

  public static int coui_input_preference_padding_end = 2131165882;

  public static int coui_input_preference_padding_start = 2131165883;

  public static int coui_input_preference_single_title_padding_bottom = 2131165884;

  public static int coui_input_preference_single_title_padding_top = 2131165885;

  public static int coui_input_preference_stroke_width = 2131165886;

  public static int coui_input_preference_text_size = 2131165887;

  public static int coui_input_preference_title_max_width = 2131165888;

  public static int coui_input_preference_title_padding_bottom = 2131165889;

  public static int coui_input_preference_title_padding_top = 2131165890;

  /**
   * The input-view dimensions continue the run from 2131165891 to 2131165894, directly after the
   * preference family.
   */
  public static int coui_inputview_count_margin_end = 2131165891;

  public static int coui_inputview_custom_button_size = 2131165892;

  public static int coui_inputview_delete_button_margin_end_with_passwordicon = 2131165893;

  public static int coui_inputview_password_size = 2131165894;

  /**
   * Values jump here from 2131165894 to 2131165921, and jump again to 2131166175 at the next
   * field.
   */
  public static int coui_list_input_head_or_tail_padding = 2131165921;

  public static int coui_preference_input_margin_horizontal = 2131166175;

  public static int coui_preference_input_margin_horizontal_tiny = 2131166176;

  /**
   * The single-input dimensions run without gaps from 2131166314 to 2131166320.
   */
  public static int coui_single_input_edit_text_has_title_button_padding_bottom = 2131166314;

  public static int coui_single_input_edit_text_has_title_padding_bottom = 2131166315;

  public static int coui_single_input_edit_text_has_title_padding_top = 2131166316;

  public static int coui_single_input_edit_text_padding_vertical = 2131166317;

  public static int coui_single_input_edit_text_padding_verticalBottom = 2131166318;

  public static int coui_single_input_edit_text_padding_verticalTop = 2131166319;

  public static int coui_single_input_title_padding_top = 2131166320;

  public static int coui_textinput_rect_padding_middle = 2131166444;

  /**
   * The support_ prefix departs from the coui_ naming of the other fields, and its value,
   * 2131167561, is the highest in the class.
   */
  public static int support_preference_category_layout_title_margin_start = 2131167561;

  private R$dimen() {}
}
