/*
 * View ids for the statement layouts, with regular, land, small_land and tiny variants of the same
 * controls. Each variant is a distinct id, so findViewById(R$id.btn_confirm) finds only a view
 * declared with that exact id and returns null in a layout that declares only btn_confirm_tiny.
 */
package com.support.statement;

public final class R$id {
  /**
   * The confirm button has four ids: btn_confirm, btn_confirm_land, btn_confirm_tiny and
   * small_land_btn_confirm (2131297285), the last far from the others in value.
   */
  public static int btn_confirm = 2131296449;
  
  public static int btn_confirm_land = 2131296450;
  
  public static int btn_confirm_tiny = 2131296451;
  
  public static int btn_exit_land = 2131296455;
  
  public static int button_layout_land = 2131296465;
  
  public static int button_layout_normal = 2131296466;
  
  /**
   * Checkbox ids cover the box, its layout, a line, and summary and title texts. 2131296498 is
   * skipped between checkbox_line and checkbox_summary, so consecutive names do not mean
   * consecutive values.
   */
  public static int checkbox = 2131296495;
  
  public static int checkbox_layout = 2131296496;
  
  public static int checkbox_line = 2131296497;
  
  public static int checkbox_summary = 2131296499;
  
  public static int checkbox_title = 2131296500;
  
  public static int custom_functional_area = 2131296620;
  
  public static int custom_functional_area_wrapper = 2131296621;
  
  public static int iv_logo = 2131296857;
  
  public static int iv_statement_list_icon = 2131296866;
  
  public static int layout_scroll_text = 2131296888;
  
  public static int ll_list_layout = 2131296909;
  
  public static int ll_statement_content_layout = 2131296910;
  
  public static int ll_statement_content_layout_child = 2131296911;
  
  public static int rl_custom_layout = 2131297186;
  
  public static int rl_custom_parent_layout = 2131297187;
  
  public static int rl_text_tiny = 2131297189;
  
  public static int scroll_button = 2131297219;
  
  public static int scroll_button_tiny = 2131297220;
  
  public static int scroll_custom_layout = 2131297221;
  
  public static int scroll_text = 2131297222;
  
  public static int scroll_text_statement_protocol = 2131297223;
  
  public static int sl_statement_content_layout = 2131297273;
  
  public static int small_land_btn_confirm = 2131297285;
  
  public static int small_land_btn_exit = 2131297286;
  
  public static int small_land_button_layout = 2131297287;
  
  /**
   * Differs by one from statement_content_wrapper_tiny, as txt_exit, txt_statement and txt_title
   * do from their tiny ids. btn_confirm and btn_confirm_tiny differ by two, so the gap is not a
   * rule code can rely on.
   */
  public static int statement_content_wrapper = 2131297324;
  
  public static int statement_content_wrapper_tiny = 2131297325;
  
  public static int statement_protocol = 2131297326;
  
  public static int title_scroll_view = 2131297449;
  
  public static int tv_logo_message = 2131297495;
  
  public static int tv_logo_name = 2131297496;
  
  public static int tv_logo_sub_title = 2131297497;
  
  public static int tv_statement_list_message = 2131297507;
  
  public static int tv_statement_list_title = 2131297508;
  
  public static int txt_exit = 2131297520;
  
  public static int txt_exit_tiny = 2131297521;
  
  public static int txt_statement = 2131297522;
  
  public static int txt_statement_tiny = 2131297523;
  
  public static int txt_title = 2131297524;
  
  public static int txt_title_tiny = 2131297525;
  
  private R$id() {}
}
