/*
 * Holds IDs of fourteen custom floating-button attributes; each value reappears as one element of
 * one of the two arrays in this package's R$styleable. The fields are static but not final, so
 * readers fetch them at run time rather than inlining them.
 */
package com.support.floatingactionbutton;

public final class R$attr {
  public static int fabBackgroundColor = 2130969781;

  public static int fabButtonSize = 2130969782;

  public static int fabExpandAnimationEnable = 2130969787;

  public static int fabLabel = 2130969788;

  public static int fabLabelBackgroundColor = 2130969789;

  public static int fabLabelColor = 2130969790;

  public static int fabLabelNeedVibrate = 2130969791;

  public static int fabNeedElevation = 2130969792;

  public static int fabNeedVibrate = 2130969793;

  public static int fabScaleAnimation = 2130969794;

  public static int fabTranslateEnhancementRatio = 2130969796;

  public static int mainFloatingButtonBackgroundColor = 2130970141;

  public static int mainFloatingButtonSrc = 2130970142;

  public static int srcCompat = 2130970556;

  private R$attr() {}
}
