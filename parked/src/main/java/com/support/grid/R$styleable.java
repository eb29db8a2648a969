/*
 * Pairs twelve attribute arrays with index constants; an index names a position in its array, and
 * the element there equals the R$attr ID of the same name. The grid layout and grid recycler
 * arrays share eleven gap and child-size attributes, while the percent-width containers share six
 * padding and percent attributes, the list and recycler variants swapping in their own grid-number
 * attribute.
 */
package com.support.grid;

public final class R$styleable {
  /**
   * The eleven elements ascend from 2130968863; e.g. COUIGridLayout_couiVerticalGap is 6 and
   * COUIGridLayout[6] is 2130969581, R$attr.couiVerticalGap.
   */
  public static int[] COUIGridLayout = new int[] { 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969273, 2130969581, 2130969869, 2130970200, 2130970218, 2130970541 };

  /**
   * Each index must equal the position of its attribute in the array, or a lookup reads a
   * neighbouring attribute's value instead.
   */
  public static int COUIGridLayout_childGridNumber = 0;

  public static int COUIGridLayout_childHeight = 1;

  public static int COUIGridLayout_childMinHeight = 2;

  public static int COUIGridLayout_childMinWidth = 3;

  public static int COUIGridLayout_childWidth = 4;

  public static int COUIGridLayout_couiHorizontalGap = 5;

  public static int COUIGridLayout_couiVerticalGap = 6;

  public static int COUIGridLayout_gridMarginType = 7;

  public static int COUIGridLayout_maxHorizontalGap = 8;

  public static int COUIGridLayout_minHorizontalGap = 9;

  public static int COUIGridLayout_specificType = 10;

  /**
   * Same eleven values as COUIGridLayout, but a separate array object, so a write to one array's
   * element leaves the other unchanged.
   */
  public static int[] COUIGridRecyclerView = new int[] { 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130969273, 2130969581, 2130969869, 2130970200, 2130970218, 2130970541 };

  /**
   * Indices mirror the COUIGridLayout constants one for one, 0 through 10.
   */
  public static int COUIGridRecyclerView_childGridNumber = 0;

  public static int COUIGridRecyclerView_childHeight = 1;

  public static int COUIGridRecyclerView_childMinHeight = 2;

  public static int COUIGridRecyclerView_childMinWidth = 3;

  public static int COUIGridRecyclerView_childWidth = 4;

  public static int COUIGridRecyclerView_couiHorizontalGap = 5;

  public static int COUIGridRecyclerView_couiVerticalGap = 6;

  public static int COUIGridRecyclerView_gridMarginType = 7;

  public static int COUIGridRecyclerView_maxHorizontalGap = 8;

  public static int COUIGridRecyclerView_minHorizontalGap = 9;

  public static int COUIGridRecyclerView_specificType = 10;

  /**
   * Six ascending entries from gridNumber 2130969870 to percentMode 2130970355; the FrameLayout,
   * LinearLayout and RelativeLayout arrays repeat exactly this list.
   */
  public static int[] COUIPercentWidthConstraintLayout = new int[] { 2130969870, 2130969983, 2130970334, 2130970339, 2130970354, 2130970355 };

  public static int COUIPercentWidthConstraintLayout_gridNumber = 0;

  public static int COUIPercentWidthConstraintLayout_isParentChildHierarchy = 1;

  public static int COUIPercentWidthConstraintLayout_paddingSize = 2;

  public static int COUIPercentWidthConstraintLayout_paddingType = 3;

  public static int COUIPercentWidthConstraintLayout_percentIndentEnabled = 4;

  /**
   * percentMode sits at index 5, the largest of the six values, keeping the array ascending.
   */
  public static int COUIPercentWidthConstraintLayout_percentMode = 5;

  /**
   * Two-entry array: layout_gridNumber at index 0 and layout_percentMode at index 1, the two
   * layout_-prefixed IDs in R$attr.
   */
  public static int[] COUIPercentWidthConstraintLayout_Layout = new int[] { 2130970099, 2130970104 };

  public static int COUIPercentWidthConstraintLayout_Layout_layout_gridNumber = 0;

  public static int COUIPercentWidthConstraintLayout_Layout_layout_percentMode = 1;

  /**
   * Identical contents to the constraint-layout array, so the index constants below carry the same
   * numbers 0 to 5.
   */
  public static int[] COUIPercentWidthFrameLayout = new int[] { 2130969870, 2130969983, 2130970334, 2130970339, 2130970354, 2130970355 };

  public static int COUIPercentWidthFrameLayout_gridNumber = 0;

  public static int COUIPercentWidthFrameLayout_isParentChildHierarchy = 1;

  public static int COUIPercentWidthFrameLayout_paddingSize = 2;

  public static int COUIPercentWidthFrameLayout_paddingType = 3;

  public static int COUIPercentWidthFrameLayout_percentIndentEnabled = 4;

  public static int COUIPercentWidthFrameLayout_percentMode = 5;

  /**
   * Same two elements as COUIPercentWidthConstraintLayout_Layout, in the same order.
   */
  public static int[] COUIPercentWidthFrameLayout_Layout = new int[] { 2130970099, 2130970104 };

  public static int COUIPercentWidthFrameLayout_Layout_layout_gridNumber = 0;

  public static int COUIPercentWidthFrameLayout_Layout_layout_percentMode = 1;

  public static int[] COUIPercentWidthLinearLayout = new int[] { 2130969870, 2130969983, 2130970334, 2130970339, 2130970354, 2130970355 };

  public static int COUIPercentWidthLinearLayout_gridNumber = 0;

  public static int COUIPercentWidthLinearLayout_isParentChildHierarchy = 1;

  public static int COUIPercentWidthLinearLayout_paddingSize = 2;

  public static int COUIPercentWidthLinearLayout_paddingType = 3;

  public static int COUIPercentWidthLinearLayout_percentIndentEnabled = 4;

  public static int COUIPercentWidthLinearLayout_percentMode = 5;

  public static int[] COUIPercentWidthLinearLayout_Layout = new int[] { 2130970099, 2130970104 };

  public static int COUIPercentWidthLinearLayout_Layout_layout_gridNumber = 0;

  public static int COUIPercentWidthLinearLayout_Layout_layout_percentMode = 1;

  /**
   * Differs from the other percent-width arrays only at index 0, which holds couiListGridNumber
   * 2130969314 instead of gridNumber; indices 1 to 5 are unchanged.
   */
  public static int[] COUIPercentWidthListView = new int[] { 2130969314, 2130969983, 2130970334, 2130970339, 2130970354, 2130970355 };

  public static int COUIPercentWidthListView_couiListGridNumber = 0;

  public static int COUIPercentWidthListView_isParentChildHierarchy = 1;

  public static int COUIPercentWidthListView_paddingSize = 2;

  public static int COUIPercentWidthListView_paddingType = 3;

  public static int COUIPercentWidthListView_percentIndentEnabled = 4;

  public static int COUIPercentWidthListView_percentMode = 5;

  /**
   * Only four entries: couiRecyclerGridNumber 2130969399 at index 0, then isParentChildHierarchy,
   * paddingSize and paddingType; there are no percentIndentEnabled or percentMode indices, so
   * index 4 or 5 is out of bounds for this array.
   */
  public static int[] COUIPercentWidthRecyclerView = new int[] { 2130969399, 2130969983, 2130970334, 2130970339 };

  public static int COUIPercentWidthRecyclerView_couiRecyclerGridNumber = 0;

  public static int COUIPercentWidthRecyclerView_isParentChildHierarchy = 1;

  public static int COUIPercentWidthRecyclerView_paddingSize = 2;

  public static int COUIPercentWidthRecyclerView_paddingType = 3;

  /**
   * Repeats the shared six percent-width attributes at indices 0 to 5.
   */
  public static int[] COUIPercentWidthRelativeLayout = new int[] { 2130969870, 2130969983, 2130970334, 2130970339, 2130970354, 2130970355 };

  public static int COUIPercentWidthRelativeLayout_gridNumber = 0;

  public static int COUIPercentWidthRelativeLayout_isParentChildHierarchy = 1;

  public static int COUIPercentWidthRelativeLayout_paddingSize = 2;

  public static int COUIPercentWidthRelativeLayout_paddingType = 3;

  public static int COUIPercentWidthRelativeLayout_percentIndentEnabled = 4;

  public static int COUIPercentWidthRelativeLayout_percentMode = 5;

  /**
   * Fourth copy of the layout_gridNumber and layout_percentMode pair.
   */
  public static int[] COUIPercentWidthRelativeLayout_Layout = new int[] { 2130970099, 2130970104 };

  public static int COUIPercentWidthRelativeLayout_Layout_layout_gridNumber = 0;

  public static int COUIPercentWidthRelativeLayout_Layout_layout_percentMode = 1;

  /**
   * The private constructor prevents instances; every member is reached statically.
   */
  private R$styleable() {}
}
