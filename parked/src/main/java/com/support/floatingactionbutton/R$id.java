/*
 * Holds four view IDs for the main and child buttons, the label and its container, consecutive
 * from 2131296572.
 */
package com.support.floatingactionbutton;

public final class R$id {
  public static int coui_floating_button_child_fab = 2131296572;

  public static int coui_floating_button_label = 2131296573;

  public static int coui_floating_button_label_container = 2131296574;

  public static int coui_floating_button_main_fab = 2131296575;

  private R$id() {}
}
