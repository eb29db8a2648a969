/*
 * Holds ten IDs named for grid types, sizes and modes; values rise with alphabetical name order
 * but leave gaps, as from 2131296474 for cardListType to 2131296633 for defaultType.
 */
package com.support.grid;

public final class R$id {
  public static int cardListType = 2131296474;

  public static int defaultType = 2131296633;

  public static int grid = 2131296777;

  public static int large = 2131296877;

  public static int listType = 2131296906;

  public static int paddingMode = 2131297087;

  public static int reMeasureMode = 2131297158;

  public static int small = 2131297278;

  public static int specificGapMode = 2131297300;

  public static int specificSizeMode = 2131297301;

  private R$id() {}
}
