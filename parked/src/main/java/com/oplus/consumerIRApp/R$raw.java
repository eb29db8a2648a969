/*
 * Maps five raw resource names to int IDs that are set in the static block; beep is 2131820544 and
 * the other four start at 2131820550.
 */
package com.oplus.consumerIRApp;

public final class R$raw {
  public static int beep;
  
  public static int nfc_share_anim;
  
  public static int no_search_results;
  
  public static int open_source_statement;
  
  public static int touch;
  
  static {
    beep = 2131820544;
    nfc_share_anim = 2131820550;
    no_search_results = 2131820551;
    open_source_statement = 2131820552;
    touch = 2131820553;
  }
  
  private R$raw() {}
}
