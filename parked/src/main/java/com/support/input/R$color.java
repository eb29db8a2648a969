/*
 * Gathers the input widgets' color identifiers in ascending order of value. The names fall into
 * families for the eye button, code input, edit text, lock screen input and text input stroke, and
 * the values jump between families.
 */
package com.support.input;

public final class R$color {
  public static int coui_btn_eye_color_disabled = 2131100308;

  public static int coui_btn_eye_color_normal = 2131100309;

  public static int coui_btn_eye_color_pressed = 2131100310;

  public static int coui_btn_eye_dark_color_normal = 2131100311;

  public static int coui_btn_eye_light_color_normal = 2131100312;

  public static int coui_btn_eye_slash_color_left_top = 2131100313;

  public static int coui_btn_eye_slash_dark_color_left_top = 2131100314;

  public static int coui_btn_eye_slash_light_color_left_top = 2131100315;

  /**
   * This is the only code-input color, and its value sits apart from the eye-button run that ends
   * at 2131100315.
   */
  public static int coui_code_input_security_circle_color = 2131100380;

  public static int coui_edit_text_color_focused_black = 2131100836;

  public static int coui_edit_text_color_hint = 2131100837;

  /**
   * 2131100838 is skipped between the hint color and this field, so even the edit-text values are
   * not a gapless run.
   */
  public static int coui_edit_text_color_unfocused_black = 2131100839;

  public static int coui_edit_text_delete_bg_color_normal = 2131100840;

  public static int coui_edit_text_delete_bg_color_normal_dark = 2131100841;

  public static int coui_edit_text_delete_bg_color_normal_light = 2131100842;

  public static int coui_edit_text_delete_bg_color_pressed_dark = 2131100843;

  /**
   * The lock-screen colors run without gaps from 2131100864 to 2131100873, and
   * coui_input_title_color follows at 2131100874.
   */
  public static int coui_input_lock_screen_border_color = 2131100864;

  public static int coui_input_lock_screen_inner_gradient_color_1 = 2131100865;

  public static int coui_input_lock_screen_inner_gradient_color_2 = 2131100866;

  public static int coui_input_lock_screen_lower_inner_shadow_color = 2131100867;

  public static int coui_input_lock_screen_outer_gradient_color_1 = 2131100868;

  public static int coui_input_lock_screen_outer_gradient_color_2 = 2131100869;

  public static int coui_input_lock_screen_outer_gradient_color_3 = 2131100870;

  public static int coui_input_lock_screen_pwd_view_bg_color_desktop = 2131100871;

  public static int coui_input_lock_screen_pwd_view_edittext_text_color_desktop = 2131100872;

  public static int coui_input_lock_screen_upper_inner_shadow_color = 2131100873;

  public static int coui_input_title_color = 2131100874;

  /**
   * The two stroke colors hold the highest values in this class and are consecutive, 2131101057
   * and 2131101058.
   */
  public static int coui_textinput_stroke_color_default = 2131101057;

  public static int coui_textinput_stroke_color_default_dark = 2131101058;

  private R$color() {}
}
