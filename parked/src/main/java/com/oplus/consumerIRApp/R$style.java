/*
 * Holds the integer resource IDs of the app's styles and themes, one public static non-final field
 * per style. Callers pass a field to APIs that take a style or theme ID, such as Activity.setTheme
 * or a dialog constructor.
 */
package com.oplus.consumerIRApp;

public final class R$style {
    public static int AppBaseTheme = 2131951664;
    public static int AppDialogTheme = 2131951665;
    public static int AppNoTitleTheme = 2131951666;
    public static int AppNoTitleTheme_PreferenceFragment = 2131951667;
    public static int AppTheme = 2131951668;
    /**
     * AppTheme is 2131951668 and the next field is 2131951980, so style IDs jump by hundreds. Each
     * one must be taken from its own field, never computed.
     */
    public static int COUIAlertDialog_SingleEdit = 2131951980;
    public static int CouiDialogDarkStyle = 2131952118;
    public static int CustomDialog = 2131952119;
    public static int DialogActivityTheme = 2131952128;
    public static int DialogTheme = 2131952129;
    public static int MenuPopupWindow = 2131952170;
    public static int NoActionBar = 2131952171;
    public static int PreferenceFragment_Material_FullScreen = 2131952257;
    public static int PreferenceFragment_Material_WithToolBar = 2131952258;
    public static int PreferenceThemeOverlay_COUITheme_FullScreen = 2131952269;
    public static int PreferenceThemeOverlay_COUITheme_WithToolBar_UpdateCompatStyle = 2131952272;
    public static int RemoteKey_style = 2131952277;
    public static int SubtitleStyle = 2131952358;
    public static int Toolbar_TitleText = 2131952770;
    public static int TranslucentTheme = 2131952771;
    public static int UserStatementStyle = 2131952772;
    public static int clear_edit_search = 2131953294;
    public static int no_animation_style = 2131953337;
    public static int panel_simple_input_edit_view = 2131953338;
    public static int step_style = 2131953341;

    /**
     * The private constructor means the class is used only through its static fields.
     */
    private R$style() {
    }
}
