/*
 * Holds a single layout identifier, read statically, and the class cannot be instantiated.
 */
package com.support.indicator;

public final class R$layout {
  public static int coui_page_indicator_dot_layout = 2131492995;

  private R$layout() {}
}
