/*
 * Style ids for the statement title and the full-page statement widget, with dark and tiny
 * variants as separate styles.
 */
package com.support.statement;

public final class R$style {
  public static int COUIComponentStatementTitleStyle = 2131952021;
  
  public static int Widget_COUI_COUIFullPageStatement = 2131952890;
  
  public static int Widget_COUI_COUIFullPageStatement_Dark = 2131952891;
  
  public static int Widget_COUI_COUIFullPageStatement_Tiny = 2131952892;
  
  private R$style() {}
}
