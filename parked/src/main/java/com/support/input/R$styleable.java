/*
 * Pairs four int arrays of attribute identifiers with index constants, where each constant is the
 * slot of one attribute in its own array. For example, COUIInputView_couiInputMaxCount = 6 selects
 * COUIInputView[6] = 2130969282, which is the value of R$attr.couiInputMaxCount.
 */
package com.support.input;

public final class R$styleable {
  public static int COUICodeInputView_couiCodeInputCount = 0;

  public static int COUICodeInputView_couiEnableSecurityInput = 1;

  /**
   * Entries are literal copies of R$attr values kept in ascending order. Each array must change
   * together with R$attr and with its own index constants.
   */
  public static int[] COUICodeInputView = new int[] { 2130969116, 2130969243 };

  public static int COUIInputListSelectedItemLayout_couiInputListHorizontalMargin = 0;

  public static int COUIInputListSelectedItemLayout_couiInputRadius = 1;

  public static int COUIInputListSelectedItemLayout_listIsTiny = 2;

  public static int[] COUIInputListSelectedItemLayout = new int[] { 2130969281, 2130969286, 2130970121 };

  public static int COUIInputView_couiEditLineColor = 0;

  public static int COUIInputView_couiEnableError = 1;

  public static int COUIInputView_couiEnableInputCount = 2;

  public static int COUIInputView_couiEnablePassword = 3;

  public static int COUIInputView_couiHint = 4;

  public static int COUIInputView_couiInputCustomFormat = 5;

  public static int COUIInputView_couiInputMaxCount = 6;

  public static int COUIInputView_couiInputType = 7;

  public static int COUIInputView_couiPasswordType = 8;

  public static int COUIInputView_couiTitle = 9;

  public static int[] COUIInputView = new int[] { 2130969226, 2130969240, 2130969241, 2130969242, 2130969261, 2130969280, 2130969282, 2130969287, 2130969366, 2130969569 };

  /**
   * The same attributes take different slots here than in COUIInputView: couiInputMaxCount is at
   * index 1 here but index 6 there. Constants from one array must not be used to index the other.
   */
  public static int COUILockScreenPwdInputLayout_couiEnableInputCount = 0;

  public static int COUILockScreenPwdInputLayout_couiInputMaxCount = 1;

  public static int COUILockScreenPwdInputLayout_couiInputMinCount = 2;

  public static int COUILockScreenPwdInputLayout_couiInputType = 3;

  public static int COUILockScreenPwdInputLayout_couiIsScenesMode = 4;

  public static int[] COUILockScreenPwdInputLayout = new int[] { 2130969241, 2130969282, 2130969283, 2130969287, 2130969302 };

  private R$styleable() {}
}
