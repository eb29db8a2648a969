/*
 * Holds the single navigation resource ID, nav, which is set at class initialization.
 */
package com.oplus.consumerIRApp;

public final class R$navigation {
  public static int nav;
  
  static {
    nav = 2131689472;
  }
  
  private R$navigation() {}
}
