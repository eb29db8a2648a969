/*
 * Holds thirteen style IDs, consecutive from 2131952136 to 2131952148: a base icon style, then
 * Medium, Small and Tiny sizes, each with Main, Secondary and Translate variants.
 */
package com.support.floatingactionbutton;

public final class R$style {
  /**
   * Values follow alphabetical name order, so each size style sits directly before its three
   * variants, e.g. Small at 2131952141, then Small_Main through Small_Translate at 2131952142 to
   * 2131952144.
   */
  public static int FloatingButton_Icon = 2131952136;

  public static int FloatingButton_Icon_Medium = 2131952137;

  public static int FloatingButton_Icon_Medium_Main = 2131952138;

  public static int FloatingButton_Icon_Medium_Secondary = 2131952139;

  public static int FloatingButton_Icon_Medium_Translate = 2131952140;

  public static int FloatingButton_Icon_Small = 2131952141;

  public static int FloatingButton_Icon_Small_Main = 2131952142;

  public static int FloatingButton_Icon_Small_Secondary = 2131952143;

  public static int FloatingButton_Icon_Small_Translate = 2131952144;

  public static int FloatingButton_Icon_Tiny = 2131952145;

  public static int FloatingButton_Icon_Tiny_Main = 2131952146;

  public static int FloatingButton_Icon_Tiny_Secondary = 2131952147;

  public static int FloatingButton_Icon_Tiny_Translate = 2131952148;

  private R$style() {}
}
