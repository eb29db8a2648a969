/*
 * Lists the input widgets' attribute identifiers as non-final static ints in ascending order of
 * value. R$styleable repeats several of these values as literals inside its arrays, so a change
 * here must be copied there.
 */
package com.support.input;

public final class R$attr {
  public static int COUICardLockScreenPwdInputStyleEdit = 2130968576;

  public static int COUICardLockScreenPwdInputStyleEditDesktop = 2130968577;

  public static int couiBtnEyeColorNormal = 2130969062;

  public static int couiBtnEyeSlashColorLeftTop = 2130969063;

  public static int couiCardMultiInputEditTextStyle = 2130969080;

  public static int couiCardSingleInputEditTextStyle = 2130969082;

  public static int couiCodeInputCount = 2130969116;

  public static int couiEditLineColor = 2130969226;

  public static int couiEditTextWarningBackground = 2130969237;

  public static int couiEnableError = 2130969240;

  /**
   * The value 2130969241 appears in both R$styleable.COUIInputView and
   * R$styleable.COUILockScreenPwdInputLayout, at index 2 in the first and index 0 in the second.
   * Index constants from one array therefore do not fit the other.
   */
  public static int couiEnableInputCount = 2130969241;

  public static int couiEnablePassword = 2130969242;

  public static int couiEnableSecurityInput = 2130969243;

  public static int couiHint = 2130969261;

  public static int couiInputCustomFormat = 2130969280;

  public static int couiInputListHorizontalMargin = 2130969281;

  public static int couiInputMaxCount = 2130969282;

  public static int couiInputMinCount = 2130969283;

  public static int couiInputPreferenceEditTextStyle = 2130969284;

  public static int couiInputRadius = 2130969286;

  public static int couiInputType = 2130969287;

  public static int couiIsScenesMode = 2130969302;

  public static int couiPasswordType = 2130969366;

  public static int couiTitle = 2130969569;

  public static int listIsTiny = 2130970121;

  /**
   * The values are not contiguous, so no identifier can be derived from a neighbour by adding one.
   */
  private R$attr() {}
}
