/*
 * Ids of the full-page statement attributes. All except couiFullPageStatementStyle reappear, in
 * the same order, after the first entry of R$styleable.COUIFullPageStatement.
 */
package com.support.statement;

public final class R$attr {
  public static int appStatement = 2130968669;
  
  public static int bottomButtonText = 2130968754;
  
  public static int couiFullPageStatementDividerColor = 2130969250;
  
  public static int couiFullPageStatementPrivacyIcon = 2130969251;
  
  public static int couiFullPageStatementStyle = 2130969252;
  
  public static int couiFullPageStatementTextButtonColor = 2130969253;
  
  public static int couiFullPageStatementTextColor = 2130969254;
  
  public static int couiFullPageStatementTitleText = 2130969255;
  
  public static int exitButtonText = 2130969756;
  
  private R$attr() {}
}
