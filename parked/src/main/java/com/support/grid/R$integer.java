/*
 * Holds four integer resource IDs for grid guide-column counts and percent-width list flags,
 * consecutive from 2131361827 to 2131361830.
 */
package com.support.grid;

public final class R$integer {
  public static int grid_guide_column_bottom_sheet_dialog = 2131361827;

  public static int grid_guide_column_preference = 2131361828;

  public static int grid_percent_card_list_flag = 2131361829;

  public static int grid_percent_list_flag = 2131361830;

  private R$integer() {}
}
