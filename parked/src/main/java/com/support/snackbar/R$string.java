/*
 * One string id: the close button's content description for notification snack bars.
 */
package com.support.snackbar;

public final class R$string {
  public static int coui_notification_close_button_description = 2131886251;
  
  private R$string() {}
}
