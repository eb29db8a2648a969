/*
 * Ids of the four snack-bar attributes, listed in the same order as the COUISnackBar array in
 * R$styleable.
 */
package com.support.snackbar;

public final class R$attr {
  public static int couiSnackBarIcon = 2130969452;
  
  public static int defaultSnackBarContentText = 2130969635;
  
  public static int isNotificationSnackBar = 2130969982;
  
  public static int snackBarDisappearTime = 2130970533;
  
  private R$attr() {}
}
