/*
 * Holds resource IDs for the floating button's sizes, margins, elevations and label text metrics:
 * nineteen values, consecutive from 2131165758 to 2131165776 in name order.
 */
package com.support.floatingactionbutton;

public final class R$dimen {
  /**
   * Each field is an ID, not a size: the length itself comes only from resolving the ID through
   * the app's Resources, so arithmetic on these ints gives meaningless numbers.
   */
  public static int coui_floating_button_close_elevation = 2131165758;

  public static int coui_floating_button_fab_mini_size = 2131165759;

  public static int coui_floating_button_fab_normal_size = 2131165760;

  public static int coui_floating_button_fab_side_margin = 2131165761;

  public static int coui_floating_button_item_first_bottom_margin = 2131165762;

  public static int coui_floating_button_item_label_background_radius = 2131165763;

  public static int coui_floating_button_item_label_label_text_margin_bottom = 2131165764;

  public static int coui_floating_button_item_label_label_text_margin_end = 2131165765;

  public static int coui_floating_button_item_label_label_text_margin_start = 2131165766;

  public static int coui_floating_button_item_label_label_text_margin_top = 2131165767;

  public static int coui_floating_button_item_label_label_text_max_width = 2131165768;

  public static int coui_floating_button_item_label_label_text_size = 2131165769;

  public static int coui_floating_button_item_normal_bottom_margin = 2131165770;

  public static int coui_floating_button_item_stroke_width = 2131165771;

  public static int coui_floating_button_large_size = 2131165772;

  public static int coui_floating_button_normal_size = 2131165773;

  public static int coui_floating_button_open_elevation = 2131165774;

  public static int coui_floating_button_press_z = 2131165775;

  public static int coui_floating_button_size = 2131165776;

  /**
   * The private constructor keeps this holder from being instantiated, leaving only the static
   * fields to read.
   */
  private R$dimen() {}
}
