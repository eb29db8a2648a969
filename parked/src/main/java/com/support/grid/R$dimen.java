/*
 * Holds dimension resource IDs for fragment widths and grid guide-column margins and gap; each int
 * is an ID to resolve through Resources, not a length.
 */
package com.support.grid;

public final class R$dimen {
  public static int coui_fragment_gap_width = 2131165777;

  public static int coui_main_fragment_max_width = 2131165971;

  public static int coui_main_fragment_min_width = 2131165972;

  public static int grid_guide_column_card_margin_end = 2131166783;

  public static int grid_guide_column_card_margin_start = 2131166784;

  public static int grid_guide_column_default_margin_end = 2131166785;

  public static int grid_guide_column_default_margin_start = 2131166786;

  public static int grid_guide_column_gap = 2131166787;

  private R$dimen() {}
}
