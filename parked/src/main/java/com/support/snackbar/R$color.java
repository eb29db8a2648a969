/*
 * Color resource ids for the snack bar and a menu. Each field is static but not final, so callers
 * read its current value at run time instead of a copy compiled into them.
 */
package com.support.snackbar;

public final class R$color {
  public static int coui_menu_icon_color = 2131100904;
  
  public static int coui_snack_bar_action_text_color = 2131101038;
  
  public static int coui_snack_bar_action_text_disable = 2131101039;
  
  public static int coui_snack_bar_action_text_enable = 2131101040;
  
  public static int coui_snack_bar_action_text_selector = 2131101041;
  
  public static int coui_snack_bar_background = 2131101042;
  
  public static int coui_snack_bar_background_color = 2131101043;
  
  public static int coui_snack_bar_background_shadow_color = 2131101044;
  
  public static int coui_support_menu_textcolor_normal = 2131101048;
  
  public static int coui_support_menu_textcolor_select = 2131101049;
  
  public static int icon_tint = 2131101169;
  
  private R$color() {}
}
