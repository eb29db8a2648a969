/*
 * Layout ids for two kinds of snack bar, each with an item layout and a show layout.
 */
package com.support.snackbar;

public final class R$layout {
  public static int coui_notification_snack_bar_item = 2131492993;
  
  public static int coui_notification_snack_bar_show_layout = 2131492994;
  
  public static int coui_snack_bar_item = 2131493063;
  
  public static int coui_snack_bar_show_layout = 2131493064;
  
  private R$layout() {}
}
