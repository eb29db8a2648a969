/*
 * Attribute-id arrays for two statement views, with index constants giving positions inside
 * COUIFullPageStatement.
 */
package com.support.statement;

public final class R$styleable {
  /**
   * Empty and with no index constants, so no attribute can be read through it.
   */
  public static int[] COUIComponentMaxHeightScrollView = new int[0];
  
  public static int[] COUIFullPageStatement;
  
  /**
   * Index 0 refers to 16842994, the only entry not declared in this package's R$attr. From index 1
   * the array follows R$attr; for example index 5 is 2130969253,
   * couiFullPageStatementTextButtonColor.
   */
  public static int COUIFullPageStatement_android_layout = 0;
  
  public static int COUIFullPageStatement_appStatement = 1;
  
  public static int COUIFullPageStatement_bottomButtonText = 2;
  
  public static int COUIFullPageStatement_couiFullPageStatementDividerColor = 3;
  
  public static int COUIFullPageStatement_couiFullPageStatementPrivacyIcon = 4;
  
  public static int COUIFullPageStatement_couiFullPageStatementTextButtonColor = 5;
  
  public static int COUIFullPageStatement_couiFullPageStatementTextColor = 6;
  
  public static int COUIFullPageStatement_couiFullPageStatementTitleText = 7;
  
  public static int COUIFullPageStatement_exitButtonText = 8;
  
  static {
    COUIFullPageStatement = new int[] { 16842994, 2130968669, 2130968754, 2130969250, 2130969251, 2130969253, 2130969254, 2130969255, 2130969756 };
  }
  
  private R$styleable() {}
}
