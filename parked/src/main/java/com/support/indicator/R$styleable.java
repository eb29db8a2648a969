/*
 * Pairs two ten-entry int arrays with index constants, where each constant is the slot that holds
 * one attribute identifier: COUIPageIndicator_dotSize = 4 picks COUIPageIndicator[4] = 2130969677,
 * which is the value of R$attr.dotSize.
 */
package com.support.indicator;

public final class R$styleable {
  public static int COUIPageIndicator_dotClickable = 0;

  public static int COUIPageIndicator_dotColor = 1;

  public static int COUIPageIndicator_dotCornerRadius = 2;

  public static int COUIPageIndicator_dotIsStrokeStyle = 3;

  public static int COUIPageIndicator_dotSize = 4;

  public static int COUIPageIndicator_dotSizeMedium = 5;

  public static int COUIPageIndicator_dotSizeSmall = 6;

  public static int COUIPageIndicator_dotSpacing = 7;

  public static int COUIPageIndicator_dotStrokeWidth = 8;

  public static int COUIPageIndicator_traceDotColor = 9;

  /**
   * Entries are literal copies of the R$attr values, in ascending order. If an R$attr value
   * changes, or the entries here are reordered, without updating the other side, the index
   * constants point at the wrong attributes.
   */
  public static int[] COUIPageIndicator = new int[] { 
      2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 
      2130969679, 2130969680, 2130969681, 2130970816 };

  /**
   * Holds the same ten values in the same order as COUIPageIndicator, so the two sets of index
   * constants agree slot for slot.
   */
  public static int[] COUIPageIndicator2 = new int[] { 
      2130969673, 2130969674, 2130969675, 2130969676, 2130969677, 2130969678, 
      2130969679, 2130969680, 2130969681, 2130970816 };

  public static int COUIPageIndicator2_dotClickable = 0;

  public static int COUIPageIndicator2_dotColor = 1;

  public static int COUIPageIndicator2_dotCornerRadius = 2;

  public static int COUIPageIndicator2_dotIsStrokeStyle = 3;

  public static int COUIPageIndicator2_dotSize = 4;

  public static int COUIPageIndicator2_dotSizeMedium = 5;

  public static int COUIPageIndicator2_dotSizeSmall = 6;

  public static int COUIPageIndicator2_dotSpacing = 7;

  public static int COUIPageIndicator2_dotStrokeWidth = 8;

  public static int COUIPageIndicator2_traceDotColor = 9;

  private R$styleable() {}
}
