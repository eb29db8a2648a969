/*
 * Holds one layout resource ID, named for the floating-button label item.
 */
package com.support.floatingactionbutton;

public final class R$layout {
  public static int coui_floating_button_item_label = 2131492973;

  private R$layout() {}
}
