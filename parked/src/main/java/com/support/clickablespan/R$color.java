/*
 * Holds resource IDs for four clickable-text color states, with values running consecutively from
 * 2131100376 to 2131100379 in the listed order.
 */
package com.support.clickablespan;

public final class R$color {
  public static int coui_clickable_text_color = 2131100376;

  public static int coui_clickable_text_color_disabled = 2131100377;

  public static int coui_clickable_text_color_pressed = 2131100378;

  public static int coui_clickable_text_color_selected = 2131100379;

  private R$color() {}
}
