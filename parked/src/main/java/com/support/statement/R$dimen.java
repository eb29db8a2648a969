/*
 * Dimension ids for two statement components, the coui_component_statement group and the
 * coui_full_page_statement group, plus a few shared component paddings. The ints are resource ids
 * rather than sizes; a size is known only after the id is resolved through the app's Resources,
 * which may return a different value for each configuration.
 */
package com.support.statement;

public final class R$dimen {
  /**
   * The first five component ids are not contiguous (2131165589, then 2131165592 to 2131165595),
   * so no id may be computed from a neighbour by adding an offset.
   */
  public static int coui_component_bottom_sheet_margin = 2131165589;
  
  public static int coui_component_individual_padding_bottom = 2131165592;
  
  /**
   * Padding comes in plain and with_checkbox pairs for top and bottom, four independent ids;
   * nothing here ties one member of a pair to the other.
   */
  public static int coui_component_individual_padding_bottom_with_checkbox = 2131165593;
  
  public static int coui_component_individual_padding_top = 2131165594;
  
  public static int coui_component_individual_padding_top_with_checkbox = 2131165595;
  
  public static int coui_component_scrollview_padding_bottom = 2131165599;
  
  public static int coui_component_statement_button_width = 2131165600;
  
  public static int coui_component_statement_cancel_margin_top = 2131165601;
  
  public static int coui_component_statement_confirm_margin_top = 2131165602;
  
  /**
   * A separate id from confirm_margin_top, holding the next value (2131165603 vs 2131165602);
   * adjacent values say nothing about how the sizes relate.
   */
  public static int coui_component_statement_confirm_margin_top_min_land = 2131165603;
  
  public static int coui_component_statement_custom_layout_min_height = 2131165604;
  
  public static int coui_component_statement_custom_margin_top = 2131165605;
  
  public static int coui_component_statement_custom_padding_top = 2131165606;
  
  public static int coui_component_statement_expand_scroll_padding = 2131165607;
  
  /**
   * The eleven land_panel ids, 2131165608 to 2131165618, each name one measurement; start and end
   * margins are distinct ids, so each side is looked up on its own.
   */
  public static int coui_component_statement_land_panel_bottom_sheet_margin = 2131165608;
  
  public static int coui_component_statement_land_panel_button_max_width = 2131165609;
  
  public static int coui_component_statement_land_panel_left_scroll_view_end_margin = 2131165610;
  
  public static int coui_component_statement_land_panel_left_scroll_view_start_margin = 2131165611;
  
  public static int coui_component_statement_land_panel_left_view_bottom_margin = 2131165612;
  
  public static int coui_component_statement_land_panel_left_view_end_margin = 2131165613;
  
  public static int coui_component_statement_land_panel_left_view_layout_width = 2131165614;
  
  public static int coui_component_statement_land_panel_left_view_scrollbar_padding_left = 2131165615;
  
  public static int coui_component_statement_land_panel_left_view_start_margin = 2131165616;
  
  public static int coui_component_statement_land_panel_left_view_top_margin = 2131165617;
  
  public static int coui_component_statement_land_panel_top_padding = 2131165618;
  
  public static int coui_component_statement_large_button_width = 2131165619;
  
  /**
   * The eleven list ids run from 2131165620 to 2131165630 and cover icon, layout, text-layout,
   * message and title measurements, including two text sizes.
   */
  public static int coui_component_statement_list_icon_height = 2131165620;
  
  public static int coui_component_statement_list_icon_width = 2131165621;
  
  public static int coui_component_statement_list_layout_height = 2131165622;
  
  public static int coui_component_statement_list_layout_margin_end = 2131165623;
  
  public static int coui_component_statement_list_layout_margin_start = 2131165624;
  
  public static int coui_component_statement_list_message_margin_top = 2131165625;
  
  public static int coui_component_statement_list_message_text_size = 2131165626;
  
  public static int coui_component_statement_list_text_layout_margin_bottom = 2131165627;
  
  public static int coui_component_statement_list_text_layout_margin_start = 2131165628;
  
  public static int coui_component_statement_list_text_layout_margin_top = 2131165629;
  
  public static int coui_component_statement_list_title_text_size = 2131165630;
  
  public static int coui_component_statement_logo_height = 2131165631;
  
  public static int coui_component_statement_logo_message_margin_top = 2131165632;
  
  public static int coui_component_statement_logo_message_text_size = 2131165633;
  
  public static int coui_component_statement_logo_name_margin_top = 2131165634;
  
  public static int coui_component_statement_logo_subtitle_margin = 2131165635;
  
  public static int coui_component_statement_logo_width = 2131165636;
  
  /**
   * Three top-margin bounds: big_screen_max (2131165637), min (2131165638) and small_screen_max
   * (2131165639). Their listing order is alphabetical, and the ids do not show which bound is
   * larger.
   */
  public static int coui_component_statement_margin_top_big_screen_max = 2131165637;
  
  public static int coui_component_statement_margin_top_min = 2131165638;
  
  public static int coui_component_statement_margin_top_small_screen_max = 2131165639;
  
  public static int coui_component_statement_max_height = 2131165640;
  
  public static int coui_component_statement_message_text_size = 2131165641;
  
  public static int coui_component_statement_name_text_size = 2131165642;
  
  public static int coui_component_statement_panel_content_item_end_padding = 2131165643;
  
  public static int coui_component_statement_panel_end_padding = 2131165644;
  
  public static int coui_component_statement_panel_land_end_padding = 2131165645;
  
  public static int coui_component_statement_panel_land_start_padding = 2131165646;
  
  public static int coui_component_statement_panel_start_padding = 2131165647;
  
  public static int coui_component_statement_protocol_text_size = 2131165648;
  
  /**
   * Scroll text heights come as max, min_land and normal ids, plus a separate protocol max height
   * at 2131165654; each is its own resource.
   */
  public static int coui_component_statement_scroll_text_height_max = 2131165649;
  
  public static int coui_component_statement_scroll_text_height_min_land = 2131165650;
  
  public static int coui_component_statement_scroll_text_height_normal = 2131165651;
  
  public static int coui_component_statement_scroll_text_margin_bottom = 2131165652;
  
  public static int coui_component_statement_scroll_text_margin_top = 2131165653;
  
  public static int coui_component_statement_scroll_text_statement_protocol_max_height = 2131165654;
  
  public static int coui_component_statement_small_land_confirm_margin_top = 2131165655;
  
  public static int coui_component_statement_subtitle_text_size = 2131165656;
  
  /**
   * The six tiny ids, 2131165657 to 2131165662, repeat view names from R$id such as
   * btn_confirm_tiny, scroll_button_tiny and txt_exit_tiny. Their numbers differ from those view
   * ids, and a dimension id and a view id are never interchangeable.
   */
  public static int coui_component_statement_tiny_btn_confirm_tiny_margin_bottom = 2131165657;
  
  public static int coui_component_statement_tiny_custom_functional_area_padding_top = 2131165658;
  
  public static int coui_component_statement_tiny_custom_functional_area_wrapper_padding_top = 2131165659;
  
  public static int coui_component_statement_tiny_scroll_button_tiny_margin_top = 2131165660;
  
  public static int coui_component_statement_tiny_scrollview_margin_top = 2131165661;
  
  public static int coui_component_statement_tiny_txt_exit_tiny_margin_bottom = 2131165662;
  
  public static int coui_component_statement_title_vertical_margin = 2131165663;
  
  /**
   * The full-page statement group starts at 2131165781, more than a hundred after 2131165663, and
   * then runs without gaps to 2131165817, thirty-seven entries.
   */
  public static int coui_full_page_statement_button_button_width_landlong = 2131165781;
  
  public static int coui_full_page_statement_button_margin = 2131165782;
  
  /**
   * The landlong ids for button width and bottom, center, horizontal and top margins sit beside
   * the plain button margin and margin_top ids; the caller chooses which set to resolve.
   */
  public static int coui_full_page_statement_button_margin_bottom_landlong = 2131165783;
  
  public static int coui_full_page_statement_button_margin_center_landlong = 2131165784;
  
  public static int coui_full_page_statement_button_margin_horizontal_landlong = 2131165785;
  
  public static int coui_full_page_statement_button_margin_top = 2131165786;
  
  public static int coui_full_page_statement_button_margin_top_landlong = 2131165787;
  
  public static int coui_full_page_statement_button_scrollview_height = 2131165788;
  
  public static int coui_full_page_statement_button_text_size = 2131165789;
  
  public static int coui_full_page_statement_button_width = 2131165790;
  
  public static int coui_full_page_statement_content_margin = 2131165791;
  
  public static int coui_full_page_statement_content_padding = 2131165792;
  
  public static int coui_full_page_statement_exit_button_margin_bottom = 2131165793;
  
  public static int coui_full_page_statement_exit_min_height = 2131165794;
  
  public static int coui_full_page_statement_icon_margin_bottom = 2131165795;
  
  public static int coui_full_page_statement_icon_size = 2131165796;
  
  public static int coui_full_page_statement_margin_bottom = 2131165797;
  
  public static int coui_full_page_statement_margin_top = 2131165798;
  
  public static int coui_full_page_statement_padding_bottom = 2131165799;
  
  public static int coui_full_page_statement_padding_horizontal = 2131165800;
  
  public static int coui_full_page_statement_padding_top = 2131165801;
  
  /**
   * Two fade lengths exist, this one and tiny_scroll_fade_length at 2131165814; a view gets
   * whichever one its caller resolves.
   */
  public static int coui_full_page_statement_scroll_fade_length = 2131165802;
  
  public static int coui_full_page_statement_scroll_max_height = 2131165803;
  
  public static int coui_full_page_statement_scroll_padding = 2131165804;
  
  public static int coui_full_page_statement_text_button_height = 2131165805;
  
  public static int coui_full_page_statement_text_button_padding = 2131165806;
  
  public static int coui_full_page_statement_text_button_padding_horizontal = 2131165807;
  
  /**
   * A text size resolved with getDimension is already in pixels. Passing it to
   * TextView.setTextSize(float), which treats its argument as sp, would scale it a second time.
   */
  public static int coui_full_page_statement_text_size = 2131165808;
  
  public static int coui_full_page_statement_tiny_button_margin_top = 2131165809;
  
  public static int coui_full_page_statement_tiny_content_margin_top = 2131165810;
  
  public static int coui_full_page_statement_tiny_functional_area_max_height = 2131165811;
  
  public static int coui_full_page_statement_tiny_padding_horizontal = 2131165812;
  
  public static int coui_full_page_statement_tiny_padding_top = 2131165813;
  
  public static int coui_full_page_statement_tiny_scroll_fade_length = 2131165814;
  
  public static int coui_full_page_statement_tiny_text_size = 2131165815;
  
  public static int coui_full_page_statement_tiny_title_text_size = 2131165816;
  
  public static int coui_full_page_title_text_size = 2131165817;
  
  /**
   * Private and empty, so the class cannot be instantiated from outside and its ids are read only
   * as static fields.
   */
  private R$dimen() {}
}
