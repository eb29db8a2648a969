/*
 * Holds the page indicator's attribute identifiers as public static int fields, one per attribute,
 * in ascending order of value.
 */
package com.support.indicator;

public final class R$attr {
  public static int couiPageIndicatorStyle = 2130969361;

  public static int dotClickable = 2130969673;

  public static int dotColor = 2130969674;

  public static int dotCornerRadius = 2130969675;

  public static int dotIsStrokeStyle = 2130969676;

  public static int dotSize = 2130969677;

  public static int dotSizeMedium = 2130969678;

  public static int dotSizeSmall = 2130969679;

  public static int dotSpacing = 2130969680;

  public static int dotStrokeWidth = 2130969681;

  public static int traceDotColor = 2130970816;

  /**
   * The fields are not final, so they are not constant expressions and cannot serve as switch case
   * labels.
   */
  private R$attr() {}
}
