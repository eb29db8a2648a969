/*
 * Three style identifiers with consecutive values, 2131952914 to 2131952916, and a private
 * constructor.
 */
package com.support.indicator;

public final class R$style {
  public static int Widget_COUI_COUIPageIndicator = 2131952914;

  public static int Widget_COUI_COUIPageIndicator_Dark = 2131952915;

  public static int Widget_COUI_COUIPageIndicator_Light = 2131952916;

  private R$style() {}
}
