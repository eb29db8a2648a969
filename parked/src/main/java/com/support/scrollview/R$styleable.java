/*
 * Groups attribute ids into per-view arrays, plus index constants giving each attribute's position
 * in its array.
 */
package com.support.scrollview;

public final class R$styleable {
  /**
   * Three arrays (this one, COUINestedScrollView and COUIScrollView) each hold only 2130969425, so
   * in every case the vibrator attribute sits at index 0.
   */
  public static int[] COUIHorizontalScrollView=new int[] { 
      2130969425 };
  
  public static int COUIHorizontalScrollView_couiScrollViewEnableVibrator=0;
  
  public static int[] COUIMaxHeightScrollView=new int[] { 
      2130970466, 2130970467 };
  
  public static int COUIMaxHeightScrollView_scrollViewMaxHeight=0;
  
  /**
   * Worked example: index 1 selects COUIMaxHeightScrollView[1], which is 2130970467, the same
   * value as R$attr.scrollViewMinHeight.
   */
  public static int COUIMaxHeightScrollView_scrollViewMinHeight=1;
  
  public static int[] COUINestedScrollView=new int[] { 
      2130969425 };
  
  public static int COUINestedScrollView_couiScrollViewEnableVibrator=0;
  
  public static int[] COUIScrollView=new int[] { 
      2130969425 };
  
  public static int COUIScrollView_couiScrollViewEnableVibrator=0;
  
  private R$styleable() {}
}
