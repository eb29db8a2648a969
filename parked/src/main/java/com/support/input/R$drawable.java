/*
 * Lists the input widgets' drawable identifiers in ascending order of value. Most are eye-button,
 * edit-text and lock-screen next-button images, and several come as a plain and a desktop variant.
 */
package com.support.input;

public final class R$drawable {
  /**
   * The ten eye-button drawables run without gaps from 2131231389 to 2131231398, with the off
   * variants placed before the on variants.
   */
  public static int coui_btn_eye_off = 2131231389;

  public static int coui_btn_eye_off_anim = 2131231390;

  public static int coui_btn_eye_off_anim_desktop = 2131231391;

  public static int coui_btn_eye_off_desktop = 2131231392;

  public static int coui_btn_eye_off_disabled = 2131231393;

  public static int coui_btn_eye_on = 2131231394;

  public static int coui_btn_eye_on_anim = 2131231395;

  public static int coui_btn_eye_on_anim_desktop = 2131231396;

  public static int coui_btn_eye_on_desktop = 2131231397;

  public static int coui_btn_eye_on_disabled = 2131231398;

  public static int coui_edittext_password_icon = 2131231445;

  public static int coui_edittext_password_icon_desktop = 2131231446;

  public static int coui_edittext_warning_background = 2131231447;

  public static int coui_edittext_warning_background_normal = 2131231448;

  /**
   * The seven next-button drawables run without gaps from 2131231465 to 2131231471. Each _allow
   * field is a separate identifier from its base field.
   */
  public static int coui_input_lock_screen_pwd_next_bg = 2131231465;

  public static int coui_input_lock_screen_pwd_next_desktop_bg = 2131231466;

  public static int coui_input_lock_screen_pwd_next_desktop_bg_allow = 2131231467;

  public static int coui_input_lock_screen_pwd_next_desktop_src = 2131231468;

  public static int coui_input_lock_screen_pwd_next_desktop_src_allow = 2131231469;

  public static int coui_input_lock_screen_pwd_next_src = 2131231470;

  public static int coui_input_lock_screen_pwd_next_src_allow = 2131231471;

  public static int coui_number_text_cursor_default = 2131231501;

  public static int coui_number_text_select_middle_tint = 2131231502;

  /**
   * The last three values are spread apart: 2131231726, 2131231740 and 2131231765.
   */
  public static int ic_default_delete = 2131231726;

  public static int ic_edit_text_delete_desk_white = 2131231740;

  public static int ic_lock_screen_pwd_input_desktop_cursor = 2131231765;

  private R$drawable() {}
}
