/*
 * Two drawable ids, a shape and a thumb for a land panel scroll bar.
 */
package com.support.statement;

public final class R$drawable {
  public static int coui_panel_land_scroll_bar_shape = 2131231508;
  
  public static int coui_panel_land_scroll_bar_thumb = 2131231509;
  
  private R$drawable() {}
}
