/*
 * Drawable ids for menu icons in normal and disabled states, the snack-bar background and a close
 * icon.
 */
package com.support.snackbar;

public final class R$drawable {
  public static int coui_menu_ic_cancel = 2131231489;
  
  public static int coui_menu_ic_cancel_disable = 2131231490;
  
  public static int coui_menu_ic_cancel_normal = 2131231491;
  
  public static int coui_menu_ic_save = 2131231495;
  
  public static int coui_menu_ic_save_disable = 2131231496;
  
  public static int coui_menu_ic_save_normal = 2131231497;
  
  /**
   * Shares its name with R$color.coui_snack_bar_background but has a different value (2131231575
   * vs 2131101042), so the two ids are not interchangeable.
   */
  public static int coui_snack_bar_background = 2131231575;
  
  public static int coui_support_menu_item_cover = 2131231582;
  
  public static int notification_snackbar_close = 2131231989;
  
  private R$drawable() {}
}
