/*
 * Three string identifiers: the two password descriptions are consecutive, and the next-button
 * description sits apart from them.
 */
package com.support.input;

public final class R$string {
  public static int coui_inputview_hide_password_description = 2131886232;

  public static int coui_inputview_show_password_description = 2131886233;

  public static int coui_lock_screen_next_button_description = 2131886240;

  private R$string() {}
}
