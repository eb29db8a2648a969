/*
 * View ids for the snack-bar layouts; a lookup such as findViewById with one of these finds a view
 * only in a layout that declares that same id.
 */
package com.support.snackbar;

public final class R$id {
  public static int bt_notification_snack_bar = 2131296446;
  
  public static int iv_notification_snack_bar_close = 2131296861;
  
  public static int iv_notification_snack_bar_icon = 2131296862;
  
  public static int iv_snack_bar_icon = 2131296865;
  
  public static int notification_snack_bar_text_layout = 2131297050;
  
  public static int snack_bar = 2131297289;
  
  public static int tv_snack_bar_action = 2131297504;
  
  public static int tv_snack_bar_content = 2131297505;
  
  public static int tv_snack_bar_sub_content = 2131297506;
  
  private R$id() {}
}
