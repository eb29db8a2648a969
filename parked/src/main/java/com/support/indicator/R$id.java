/*
 * Holds a single view identifier as a static int, with no instances allowed.
 */
package com.support.indicator;

public final class R$id {
  public static int page_indicator_dot = 2131297088;

  private R$id() {}
}
