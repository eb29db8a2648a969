/*
 * Two drawable identifiers with consecutive values, exposed only as static fields.
 */
package com.support.indicator;

public final class R$drawable {
  public static int coui_page_indicator_dot = 2131231503;

  public static int coui_page_indicator_dot_stroke = 2131231504;

  private R$drawable() {}
}
