/*
 * One integer resource id, for the action text's maximum line count.
 */
package com.support.snackbar;

public final class R$integer {
  public static int coui_snack_bar_action_text_max_lines = 2131361821;
  
  private R$integer() {}
}
