/*
 * Six layout identifiers in ascending order, whose values skip numbers between 2131492976 and
 * 2131493062, so each must be read from its own field.
 */
package com.support.input;

public final class R$layout {
  public static int coui_input_lock_screen_pwd_layout = 2131492976;

  public static int coui_input_lock_screen_pwd_view = 2131492977;

  public static int coui_input_view = 2131492980;

  public static int coui_multi_input_card_view = 2131492989;

  public static int coui_phone_code_layout = 2131493001;

  public static int coui_single_input_card_view = 2131493062;

  private R$layout() {}
}
