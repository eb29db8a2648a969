/*
 * Lists style identifiers as static ints in ascending order of value. The names with the
 * Widget_COUI_ prefix occupy one value range, and the other names fall before or after it.
 */
package com.support.input;

public final class R$style {
  public static int COUICardSingleInputViewStyle = 2131952018;

  public static int COUIInputTitleStyle = 2131952032;

  public static int COUIInputViewStyle = 2131952033;

  public static int COUIMultiInputViewStyle = 2131952041;

  public static int Widget_COUI_EditText_SearchBarStyle = 2131952948;

  public static int Widget_COUI_EditText_SearchBarStyle_HintText = 2131952949;

  public static int Widget_COUI_Input = 2131952953;

  public static int Widget_COUI_InputPreference = 2131952954;

  /**
   * The base style and its _Desktop variant hold consecutive values, 2131952963 and 2131952964.
   */
  public static int Widget_COUI_LockScreeenPwdInputEdit = 2131952963;

  public static int Widget_COUI_LockScreeenPwdInputEdit_Desktop = 2131952964;

  public static int Widget_COUI_MultiInput = 2131952965;

  public static int Widget_COUI_SingleInput = 2131952977;

  public static int couiInputTextAppearance = 2131953296;

  private R$style() {}
}
