/*
 * COUISnackBar is set in the static initializer, which runs when the class is initialized, so it
 * is already filled when any code reads it.
 */
package com.support.snackbar;

public final class R$styleable {
  public static int[] COUISnackBar;
  
  public static int COUISnackBar_couiSnackBarIcon = 0;
  
  public static int COUISnackBar_defaultSnackBarContentText = 1;
  
  public static int COUISnackBar_isNotificationSnackBar = 2;
  
  /**
   * Index 3 selects COUISnackBar[3], 2130970533, the same value as R$attr.snackBarDisappearTime.
   */
  public static int COUISnackBar_snackBarDisappearTime = 3;
  
  static {
    COUISnackBar = new int[] { 2130969452, 2130969635, 2130969982, 2130970533 };
  }
  
  private R$styleable() {}
}
