/*
 * Lists view identifiers as static ints in ascending order of value, from 2131296464 to
 * 2131297447. Short names such as on, off, open and close each hold their own distinct value.
 */
package com.support.input;

public final class R$id {
  public static int button_layout = 2131296464;

  public static int checkbox_password = 2131296498;

  public static int close = 2131296518;

  public static int code_container_edittext = 2131296521;

  public static int code_container_layout = 2131296522;

  public static int coui_lock_screen_pwd_input_view = 2131296582;

  public static int delete_button = 2131296641;

  public static int desktop = 2131296649;

  public static int edittext_container = 2131296712;

  public static int header_container = 2131296788;

  public static int input_count = 2131296828;

  public static int input_layout = 2131296830;

  public static int iv_intput_next = 2131296855;

  public static int lock_screen_pwd_card = 2131296918;

  /**
   * number and numberPassword hold adjacent values, 2131297051 and 2131297052, but they are
   * separate identifiers. off follows at 2131297053, and on skips ahead to 2131297055.
   */
  public static int number = 2131297051;

  public static int numberPassword = 2131297052;

  public static int off = 2131297053;

  public static int on = 2131297055;

  public static int open = 2131297063;

  public static int setting = 2131297256;

  public static int setting_number = 2131297257;

  public static int single_card = 2131297270;

  public static int text = 2131297389;

  public static int text_input_error = 2131297404;

  public static int title = 2131297447;

  private R$id() {}
}
