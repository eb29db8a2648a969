/*
 * Color ids for the statement's divider, privacy icon and text button, with separate ids for dark
 * and light variants; nothing here switches between them, so the caller picks the id.
 */
package com.support.statement;

public final class R$color {
  public static int coui_full_page_statement_divider_line_color = 2131100858;
  
  public static int coui_full_page_statement_divider_line_dark_color = 2131100859;
  
  public static int coui_full_page_statement_privacy_icon_color = 2131100860;
  
  public static int coui_full_page_statement_privacy_icon_light_color = 2131100861;
  
  public static int coui_full_page_statement_privacy_icon_light_dark_color = 2131100862;
  
  public static int coui_text_button_color = 2131101054;
  
  public static int coui_text_button_dark_color = 2131101056;
  
  private R$color() {}
}
