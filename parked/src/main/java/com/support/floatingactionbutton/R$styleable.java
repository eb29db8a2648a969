/*
 * Pairs each attribute array with index constants that count from 0 in element order; the element
 * at an index is the matching R$attr ID, except at the android_-named index 0. Each array ascends,
 * so reordering elements means renumbering the constants.
 */
package com.support.floatingactionbutton;

public final class R$styleable {
  /**
   * Example: COUIFloatingButton_fabButtonSize is 1, and COUIFloatingButton[1] is 2130969782, the
   * value of R$attr.fabButtonSize.
   */
  public static int[] COUIFloatingButton = new int[] { 16842766, 2130969782, 2130969787, 2130969792, 2130969793, 2130969794, 2130969796, 2130970141, 2130970142 };

  public static int COUIFloatingButton_android_enabled = 0;

  public static int COUIFloatingButton_fabButtonSize = 1;

  public static int COUIFloatingButton_fabExpandAnimationEnable = 2;

  public static int COUIFloatingButton_fabNeedElevation = 3;

  public static int COUIFloatingButton_fabNeedVibrate = 4;

  public static int COUIFloatingButton_fabScaleAnimation = 5;

  public static int COUIFloatingButton_fabTranslateEnhancementRatio = 6;

  public static int COUIFloatingButton_mainFloatingButtonBackgroundColor = 7;

  public static int COUIFloatingButton_mainFloatingButtonSrc = 8;

  /**
   * Seven entries at indices 0 to 6; srcCompat at 6 holds 2130970556, the largest value, so it
   * stays last.
   */
  public static int[] COUIFloatingButtonLabel = new int[] { 16843033, 2130969781, 2130969788, 2130969789, 2130969790, 2130969791, 2130970556 };

  public static int COUIFloatingButtonLabel_android_src = 0;

  public static int COUIFloatingButtonLabel_fabBackgroundColor = 1;

  public static int COUIFloatingButtonLabel_fabLabel = 2;

  public static int COUIFloatingButtonLabel_fabLabelBackgroundColor = 3;

  public static int COUIFloatingButtonLabel_fabLabelColor = 4;

  public static int COUIFloatingButtonLabel_fabLabelNeedVibrate = 5;

  public static int COUIFloatingButtonLabel_srcCompat = 6;

  private R$styleable() {}
}
