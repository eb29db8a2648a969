/*
 * Holds one integer resource ID, for the label's maximum line count.
 */
package com.support.floatingactionbutton;

public final class R$integer {
  public static int coui_floating_button_item_label_label_text_max_line = 2131361814;

  private R$integer() {}
}
