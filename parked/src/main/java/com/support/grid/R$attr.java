/*
 * Holds IDs of the grid and percent-width layout attributes; most of these values reappear in the
 * arrays of this package's R$styleable, where several arrays list the same ID.
 */
package com.support.grid;

public final class R$attr {
  /**
   * childGridNumber through childWidth take consecutive values 2130968863 to 2130968867 and fill
   * indices 0 to 4 of both grid arrays in R$styleable.
   */
  public static int childGridNumber = 2130968863;

  public static int childHeight = 2130968864;

  public static int childMinHeight = 2130968865;

  public static int childMinWidth = 2130968866;

  public static int childWidth = 2130968867;

  public static int couiHorizontalGap = 2130969273;

  public static int couiListGridNumber = 2130969314;

  public static int couiRecyclerGridNumber = 2130969399;

  public static int couiVerticalGap = 2130969581;

  public static int gridMarginType = 2130969869;

  public static int gridNumber = 2130969870;

  public static int isParentChildHierarchy = 2130969983;

  /**
   * The layout_-prefixed IDs appear only in the two-element *_Layout arrays.
   */
  public static int layout_gridNumber = 2130970099;

  public static int layout_percentMode = 2130970104;

  public static int maxHorizontalGap = 2130970200;

  public static int minHorizontalGap = 2130970218;

  public static int paddingSize = 2130970334;

  public static int paddingType = 2130970339;

  public static int percentIndentEnabled = 2130970354;

  public static int percentMode = 2130970355;

  public static int specificType = 2130970541;

  public static int underParent = 2130970848;

  private R$attr() {}
}
