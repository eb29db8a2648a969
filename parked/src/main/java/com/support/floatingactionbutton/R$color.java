/*
 * Holds resource IDs for floating-button and label colors, with values consecutive from 2131100846
 * to 2131100856 in alphabetical name order.
 */
package com.support.floatingactionbutton;

/**
 * Because these fields are not final they are not constant expressions, so none of them can appear
 * as a switch case label.
 */
public final class R$color {
  public static int coui_floating_button_disabled_color = 2131100846;

  public static int coui_floating_button_elevation_color = 2131100847;

  public static int coui_floating_button_label_broader_color = 2131100848;

  public static int coui_floating_button_label_ripple_color = 2131100849;

  public static int coui_floating_button_label_text_color = 2131100850;

  public static int coui_floating_button_label_text_color_disable = 2131100851;

  public static int coui_floating_button_label_text_color_enable = 2131100852;

  public static int coui_floating_button_main_button_color_selector = 2131100853;

  public static int coui_floating_button_secondary_button_color_selector = 2131100854;

  public static int coui_floating_button_text_color_selector = 2131100855;

  public static int coui_floating_button_translate_button_color_selector = 2131100856;

  private R$color() {}
}
