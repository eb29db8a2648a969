/*
 * Maps each plurals resource name to its int ID, assigned once in the static block when the class
 * is initialized. Callers read the non-final fields at run time.
 */
package com.oplus.consumerIRApp;

public final class R$plurals {
  public static int add_device_number;
  
  public static int choose_item_number;
  
  public static int delete_item;
  
  public static int delete_more_item_content;
  
  public static int delete_more_item_title;
  
  public static int open_boot;
  
  public static int out_boot;
  
  public static int personal_information_recent_day;
  
  public static int personal_information_recent_month;
  
  public static int personal_information_recent_year;
  
  public static int recognaze_similar_remote;
  
  public static int remotes_number;
  
  static {
    add_device_number = 2131755008;
    choose_item_number = 2131755009;
    // The value jumps from 2131755009 to 2131755011 here. Later it jumps from 2131755013 to
    // 2131755015 and from 2131755020 to 2131755022.
    delete_item = 2131755011;
    delete_more_item_content = 2131755012;
    delete_more_item_title = 2131755013;
    open_boot = 2131755015;
    out_boot = 2131755016;
    personal_information_recent_day = 2131755017;
    personal_information_recent_month = 2131755018;
    personal_information_recent_year = 2131755019;
    recognaze_similar_remote = 2131755020;
    remotes_number = 2131755022;
  }
  
  private R$plurals() {}
}
