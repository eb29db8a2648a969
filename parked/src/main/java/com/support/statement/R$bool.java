/*
 * One boolean resource id; the true or false value is read from resources and is not stored here.
 */
package com.support.statement;

public final class R$bool {
  public static int is_small_window = 2131034128;
  
  private R$bool() {}
}
