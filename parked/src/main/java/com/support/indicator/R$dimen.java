/*
 * Lists five dimension identifiers whose values run consecutively from 2131166055 to 2131166059,
 * in the same order as the fields.
 */
package com.support.indicator;

public final class R$dimen {
  public static int coui_page_indicator_dot_size = 2131166055;

  public static int coui_page_indicator_dot_size_medium = 2131166056;

  public static int coui_page_indicator_dot_size_small = 2131166057;

  public static int coui_page_indicator_dot_spacing = 2131166058;

  public static int coui_page_indicator_dot_stroke_width = 2131166059;

  private R$dimen() {}
}
