/*
 * Holds one plurals identifier as a static int, with no instances allowed.
 */
package com.support.indicator;

public final class R$plurals {
  public static int coui_page_indicator_description = 2131755010;

  private R$plurals() {}
}
