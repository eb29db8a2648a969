/*
 * Dimension resource ids for the standard and notification snack bars and a support menu. The ints
 * are ids, not sizes: a size exists only after the id is resolved against the app's resources, for
 * example through Resources.getDimensionPixelSize.
 */
package com.support.snackbar;

public final class R$dimen {
  /**
   * The notification entries run without gaps from 2131166015 to 2131166027, but the next group
   * jumps to 2131166329, so no id may be derived by adding an offset to another.
   */
  public static int coui_notification_snack_bar_close_end = 2131166015;
  
  public static int coui_notification_snack_bar_close_padding = 2131166016;
  
  public static int coui_notification_snack_bar_close_start = 2131166017;
  
  public static int coui_notification_snack_bar_close_top = 2131166018;
  
  public static int coui_notification_snack_bar_close_width = 2131166019;
  
  public static int coui_notification_snack_bar_horizontal_icon_height = 2131166020;
  
  public static int coui_notification_snack_bar_horizontal_icon_width = 2131166021;
  
  public static int coui_notification_snack_bar_icon_end = 2131166022;
  
  public static int coui_notification_snack_bar_icon_width = 2131166023;
  
  public static int coui_notification_snack_bar_layout_margin_end = 2131166024;
  
  public static int coui_notification_snack_bar_sub_content_top = 2131166025;
  
  public static int coui_notification_snack_bar_vertical_icon_height = 2131166026;
  
  public static int coui_notification_snack_bar_vertical_icon_width = 2131166027;
  
  /**
   * Line-count variants (multi_lines, single_lines) and tiny variants are separate ids; nothing
   * here links one variant to another, so switching between them means looking up a different id.
   */
  public static int coui_snack_bar_action_margin_bottom_multi_lines = 2131166329;
  
  public static int coui_snack_bar_action_margin_bottom_multi_lines_tiny = 2131166330;
  
  public static int coui_snack_bar_action_margin_bottom_single_lines_tiny = 2131166331;
  
  public static int coui_snack_bar_action_margin_horizontal_end = 2131166332;
  
  public static int coui_snack_bar_action_margin_horizontal_start = 2131166333;
  
  public static int coui_snack_bar_action_margin_top_horizontal = 2131166334;
  
  public static int coui_snack_bar_action_margin_top_horizontal_tiny = 2131166335;
  
  public static int coui_snack_bar_action_margin_top_multi_lines = 2131166336;
  
  public static int coui_snack_bar_action_margin_vertical = 2131166337;
  
  /**
   * Like every field in this class, this is mutable static state: an assignment anywhere in the
   * process changes what every later reader gets.
   */
  public static int coui_snack_bar_action_max_width = 2131166338;
  
  public static int coui_snack_bar_action_multi_line_content_long_interval = 2131166339;
  
  public static int coui_snack_bar_action_multi_line_interval = 2131166340;
  
  public static int coui_snack_bar_action_padding_tiny = 2131166341;
  
  public static int coui_snack_bar_background_radius = 2131166342;
  
  public static int coui_snack_bar_button_width = 2131166343;
  
  public static int coui_snack_bar_child_margin_horizontal_end = 2131166344;
  
  /**
   * The no_icon start and end margins are separate resources from the with-icon margins just
   * below; neither is computed from the other.
   */
  public static int coui_snack_bar_child_margin_horizontal_no_icon_end = 2131166345;
  
  public static int coui_snack_bar_child_margin_horizontal_no_icon_start = 2131166346;
  
  public static int coui_snack_bar_child_margin_horizontal_start = 2131166347;
  
  public static int coui_snack_bar_child_margin_vertical = 2131166348;
  
  public static int coui_snack_bar_child_margin_vertical_multi_lines = 2131166349;
  
  public static int coui_snack_bar_child_margin_vertical_multi_lines_bottom = 2131166350;
  
  public static int coui_snack_bar_child_margin_vertical_tiny = 2131166351;
  
  public static int coui_snack_bar_context_margin_start_with_icon = 2131166352;
  
  public static int coui_snack_bar_icon_height = 2131166353;
  
  public static int coui_snack_bar_icon_margin_top_horizontal = 2131166354;
  
  public static int coui_snack_bar_icon_width = 2131166355;
  
  public static int coui_snack_bar_layout_margin_tiny = 2131166356;
  
  public static int coui_snack_bar_margin_bottom = 2131166357;
  
  public static int coui_snack_bar_max_width = 2131166358;
  
  public static int coui_snack_bar_off_screen_width_offset = 2131166359;
  
  public static int coui_snack_bar_padding_ver = 2131166360;
  
  public static int coui_snack_bar_radius = 2131166361;
  
  /**
   * Two corner-radius ids exist, this one (2131166362) and coui_snack_bar_radius (2131166361); the
   * caller decides which to resolve.
   */
  public static int coui_snack_bar_radius_single_line = 2131166362;
  
  public static int coui_snack_bar_shadow_size = 2131166363;
  
  public static int coui_snack_bar_width = 2131166364;
  
  /**
   * The support-menu group starts at 2131166397, after another gap from 2131166364, which again
   * rules out offset arithmetic between groups.
   */
  public static int coui_support_menu_item_height = 2131166397;
  
  public static int coui_support_menu_item_textsize = 2131166398;
  
  public static int coui_support_menu_item_width = 2131166399;
  
  public static int coui_support_menu_padding_bottom = 2131166400;
  
  public static int coui_support_menu_padding_top = 2131166401;
  
  public static int coui_support_menu_text_max_length = 2131166402;
  
  public static int coui_support_menu_text_padding_side = 2131166403;
  
  public static int coui_support_menu_text_padding_top = 2131166404;
  
  public static int coui_support_menu_view_padding_bottom = 2131166405;
  
  public static int coui_support_menu_width = 2131166406;
  
  /**
   * Private and empty, so no instance can be created from outside and every member is reached
   * statically.
   */
  private R$dimen() {}
}
