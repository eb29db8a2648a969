/*
 * Holds five color identifiers with consecutive values from 2131100916 to 2131100920, and a
 * private constructor so the class has no instances.
 */
package com.support.indicator;

public final class R$color {
  public static int coui_page_indicator_dot_color = 2131100916;

  public static int coui_page_indicator_dot_color_light = 2131100917;

  public static int coui_page_indicator_trace_dot_color = 2131100918;

  public static int coui_page_indicator_trace_dot_color_light = 2131100919;

  public static int coui_page_indicator_trace_dot_dark_color = 2131100920;

  private R$color() {}
}
