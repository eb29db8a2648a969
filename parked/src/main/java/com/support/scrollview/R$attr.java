/*
 * Integer ids for three scroll-view attributes, reused as entries of this package's R$styleable
 * arrays.
 */
package com.support.scrollview;

public final class R$attr {
  public static int couiScrollViewEnableVibrator = 2130969425;
  
  public static int scrollViewMaxHeight = 2130970466;
  
  public static int scrollViewMinHeight = 2130970467;
  
  private R$attr() {}
}
