/*
 * Holds IDs for style resources covering app bar titles, toolbar text appearances, and the search
 * bar and search view widgets. A caller passes one of these to a view constructor or theme lookup
 * as a default style. Underscores in the names do not link fields in this class; each is a
 * standalone ID. Every value shares the upper bits 0x7f13.
 */
package com.support.toolbar;

public final class R$style {
    public static int BackgroundMaskStyle=0x7f130035;
    public static int COUIAppBarSubtitleStyle=0x7f13018e;
    public static int COUIAppbarTitleStyle=0x7f13018f;
    /**
     * COUIAppbarTitleStyle has _Collapsed and _Expanded siblings, and each is its own ID.
     */
    public static int COUIAppbarTitleStyle_Collapsed=0x7f130190;
    public static int COUIAppbarTitleStyle_Expanded=0x7f130191;
    public static int COUICollapsedToolbarStyle=0x7f130193;
    public static int COUICollapsingToolbarLayoutStyle=0x7f130194;
    public static int COUIMenuItemStyle=0x7f1301a6;
    public static int MenuItemTextAppearance=0x7f130229;
    /**
     * The RtlOverlay navigation button style and Widget_AppCompatSupport_Toolbar_Button_Navigation
     * are different IDs.
     */
    public static int RtlOverlay_Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f1302a5;
    public static int TextAppearance_COUI_AppCompatSupport_Toolbar_SubTitle=0x7f130318;
    /**
     *  Text Appearance
     */
    public static int TextAppearance_COUI_AppCompatSupport_Toolbar_Title=0x7f130319;
    public static int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel=0x7f13031a;
    public static int TextAppearance_COUI_AppCompatSupport_Toolbar_Title_Panel_Second=0x7f13031b;
    public static int TextAppearance_COUI_Toolbar_LargestTitle=0x7f130328;
    public static int TextAppearance_COUI_Toolbar_SecondTitle=0x7f130329;
    public static int Widget_AppCompatSupport_SearchView=0x7f1304cf;
    public static int Widget_AppCompatSupport_Toolbar_Button_Navigation=0x7f1304d0;
    public static int Widget_COUI_AppCompatSupport_SearchView=0x7f1304d1;
    /**
     * The search bar and animated search view styles each have a _Dark sibling at the next value:
     * 0x7f130515 and 0x7f130516, then 0x7f130517 and 0x7f130518.
     */
    public static int Widget_COUI_COUISearchBar=0x7f130515;
    public static int Widget_COUI_COUISearchBar_Dark=0x7f130516;
    public static int Widget_COUI_COUISearchViewAnimate=0x7f130517;
    public static int Widget_COUI_COUISearchViewAnimate_Dark=0x7f130518;
    public static int Widget_COUI_EditText_SearchViewStyle=0x7f130536;
    public static int Widget_COUI_EditText_SearchViewStyle_HintText=0x7f130537;
    public static int Widget_COUI_Navigation_Divider=0x7f130546;
    public static int Widget_COUI_Toolbar=0x7f130553;
    public static int Widget_COUI_Toolbar_Button_Navigation=0x7f130554;
    public static int Widget_COUI_Toolbar_Panel=0x7f130555;
    /** Title Text
     */
    public static int textAppearanceLargestTitle=0x7f1306be;
    /**
     * textAppearanceSecondTitle (0x7f1306bf) is a different ID from
     * TextAppearance_COUI_Toolbar_SecondTitle (0x7f130329).
     */
    public static int textAppearanceSecondTitle=0x7f1306bf;

    /**
     * The private constructor blocks instantiation.
     */
    private R$style() {}
}
