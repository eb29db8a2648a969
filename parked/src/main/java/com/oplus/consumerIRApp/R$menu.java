/*
 * Maps each menu resource name to its int ID, set once in the static block when the class is
 * initialized. The fields are non-final, so callers read them at run time.
 */
package com.oplus.consumerIRApp;

public final class R$menu {
  public static int add_device_scan;
  
  public static int add_device_scan_exp;
  
  public static int home_menu;
  
  public static int home_menu_unfold;
  
  public static int home_navigation_menu;
  
  public static int menu_card_add;
  
  public static int menu_device_add;
  
  public static int menu_device_exp_add;
  
  public static int menu_edit_mode;
  
  public static int menu_panel_edit;
  
  public static int menu_quick_card_add;
  
  public static int panel_fragment_menu;
  
  static {
    // IDs run from 2131623936 to 2131623947 without gaps, one step per field in the listed order.
    add_device_scan = 2131623936;
    add_device_scan_exp = 2131623937;
    home_menu = 2131623938;
    home_menu_unfold = 2131623939;
    home_navigation_menu = 2131623940;
    menu_card_add = 2131623941;
    menu_device_add = 2131623942;
    menu_device_exp_add = 2131623943;
    menu_edit_mode = 2131623944;
    menu_panel_edit = 2131623945;
    menu_quick_card_add = 2131623946;
    panel_fragment_menu = 2131623947;
  }
  
  private R$menu() {}
}
