/*
 * Layout ids for the statement components in full-page, fixed, small_land and tiny forms, plus a
 * privacy checkbox and list and content item layouts. Inflating one yields only the views it
 * declares, so R$id lookups must match the chosen form.
 */
package com.support.statement;

public final class R$layout {
  public static int coui_component_full_page_function_privacy = 2131492958;
  
  public static int coui_component_full_page_statement_with_protocol = 2131492959;
  
  public static int coui_component_full_page_statement_with_protocol_small_land = 2131492960;
  
  public static int coui_component_layout_privacy_checkbox = 2131492961;
  
  public static int coui_component_statement_content_item = 2131492964;
  
  public static int coui_component_statement_list_item = 2131492965;
  
  public static int coui_component_statement_with_protocol_fixed = 2131492966;
  
  public static int coui_component_statement_with_protocol_fixed_tiny = 2131492967;
  
  public static int coui_full_page_statement = 2131492974;
  
  public static int coui_full_page_statement_tiny = 2131492975;
  
  private R$layout() {}
}
