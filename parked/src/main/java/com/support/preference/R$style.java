/*
 * Holds style resource identifiers as public static int fields. Unlike R$attr or R$dimen, the
 * declaration order follows ASCII name order, not value. Preference is 2131952187, the next field
 * PreferenceAssignment is 2131952251, and Preference_COUI, declared later, is 2131952188. A
 * style's id therefore cannot be inferred from its neighbour's position. Underscores in the names
 * take the place of the dots in the style names, as Android does for R fields, for example
 * Preference_COUITiny_Category.
 */
package com.support.preference;

public final class R$style {
    public static int COUIInputPreferenceTheme = 2131952031;
    public static int COUIPreferenceCategoryStyle = 2131952093;
    public static int COUIPreferenceCategoryStyle_Title = 2131952094;
    public static int COUIPreferenceDescriptionStyle = 2131952095;
    public static int COUIPreferenceSummaryStyle = 2131952096;
    public static int COUIPreferenceSummaryStyle_Tiny = 2131952097;
    public static int COUIPreferenceTitleStyle = 2131952098;
    public static int COUIPreferenceTitleStyle_Tiny = 2131952099;
    public static int COUIToolBarInAppBarLayoutStyle = 2131952111;
    /**
     * Preference and Preference_COUI are consecutive values (2131952187 and 2131952188), yet
     * fourteen fields are declared between them.
     */
    public static int Preference = 2131952187;
    public static int PreferenceAssignment = 2131952251;
    public static int PreferenceContent = 2131952253;
    public static int PreferenceFocusTitle = 2131952254;
    public static int PreferenceFragment_Material_WithToolBar = 2131952258;
    public static int PreferenceIcon = 2131952261;
    public static int PreferenceLayout = 2131952262;
    public static int PreferenceStatusText = 2131952263;
    public static int PreferenceStatusText_Tiny = 2131952264;
    public static int PreferenceSummary = 2131952265;
    public static int PreferenceThemeOverlay_COUITheme = 2131952268;
    public static int PreferenceThemeOverlay_COUITheme_Tiny = 2131952270;
    public static int PreferenceThemeOverlay_COUITheme_WithToolBar = 2131952271;
    public static int PreferenceTitle = 2131952275;
    public static int PreferenceWarnTitle = 2131952276;
    /**
     * By value, the Preference_COUI family runs from 2131952188 to 2131952229. Name order places
     * Preference_COUIRecommendedPreference and the Preference_COUITiny group (2131952219 to
     * 2131952229) ahead of the Preference_COUI_ group (2131952189 to 2131952218).
     */
    public static int Preference_COUI = 2131952188;
    public static int Preference_COUIRecommendedPreference = 2131952219;
    public static int Preference_COUITiny = 2131952220;
    public static int Preference_COUITiny_COUIButtonPreference = 2131952221;
    public static int Preference_COUITiny_COUIJumpPreference = 2131952222;
    public static int Preference_COUITiny_COUILoadInstallProgressPreference = 2131952223;
    public static int Preference_COUITiny_COUIMenuPreference = 2131952224;
    public static int Preference_COUITiny_COUISelectPreference = 2131952225;
    public static int Preference_COUITiny_COUISpannablePreference = 2131952226;
    public static int Preference_COUITiny_Category = 2131952227;
    public static int Preference_COUITiny_StatusSwitchingPreference = 2131952228;
    public static int Preference_COUITiny_SwitchPreferenceLoading = 2131952229;
    public static int Preference_COUI_COUIButtonPreference = 2131952189;
    public static int Preference_COUI_COUICheckBoxPreference = 2131952190;
    public static int Preference_COUI_COUICheckBoxPreference_Tiny = 2131952191;
    public static int Preference_COUI_COUICheckBoxWithDividerPreference = 2131952192;
    public static int Preference_COUI_COUICheckBoxWithDividerPreference_Tiny = 2131952193;
    public static int Preference_COUI_COUIInputPreference = 2131952194;
    public static int Preference_COUI_COUIInputPreference_Tiny = 2131952195;
    public static int Preference_COUI_COUIJumpPreference = 2131952196;
    public static int Preference_COUI_COUILoadInstallProgressPreference = 2131952197;
    public static int Preference_COUI_COUIMarkPreference = 2131952198;
    public static int Preference_COUI_COUIMarkPreference_Tiny = 2131952199;
    public static int Preference_COUI_COUIMenuPreference = 2131952200;
    public static int Preference_COUI_COUIRadioWithDividerPreference = 2131952201;
    public static int Preference_COUI_COUIRadioWithDividerPreference_Tiny = 2131952202;
    public static int Preference_COUI_COUISelectPreference = 2131952203;
    public static int Preference_COUI_COUISpannablePreference = 2131952204;
    public static int Preference_COUI_COUIStepperPreference = 2131952205;
    public static int Preference_COUI_COUISwitchWithDividerPreference = 2131952206;
    public static int Preference_COUI_COUISwitchWithDividerPreference_Tiny = 2131952207;
    public static int Preference_COUI_COUIWithPopupIcon = 2131952208;
    public static int Preference_COUI_Category = 2131952209;
    public static int Preference_COUI_CheckBoxPreference = 2131952210;
    public static int Preference_COUI_DialogPreference = 2131952211;
    public static int Preference_COUI_DialogPreference_Activity = 2131952212;
    public static int Preference_COUI_DialogPreference_EditTextPreference = 2131952213;
    public static int Preference_COUI_PreferenceScreen = 2131952214;
    public static int Preference_COUI_StatusSwitchingPreference = 2131952215;
    /**
     * Preference_COUI_SwitchPreference_Loading (2131952217) has a lower value than
     * Preference_COUI_SwitchPreferenceCompat (2131952218), yet it is declared after it, because in
     * ASCII an underscore sorts after upper-case letters.
     */
    public static int Preference_COUI_SwitchPreference = 2131952216;
    public static int Preference_COUI_SwitchPreferenceCompat = 2131952218;
    public static int Preference_COUI_SwitchPreference_Loading = 2131952217;
    public static int TextAppearance_COUI_List_Assignment = 2131952414;
    public static int TextAppearance_COUI_List_Assignment_End = 2131952415;
    public static int TextAppearance_COUI_List_Assignment_End_Tiny = 2131952416;
    public static int TextAppearance_COUI_List_Assignment_Tiny = 2131952417;
    public static int TextAppearance_COUI_List_FocusTitle = 2131952418;
    public static int TextAppearance_COUI_List_WarnTitle = 2131952420;
    public static int TextAppearance_COUI_List_WarnTitle_Tiny = 2131952421;
    public static int TextAppearance_COUI_Preference_Description = 2131952422;
    /**
     * Widget_COUI_ListView_Group (2131952961) is declared before Widget_COUI_List_Category
     * (2131952955) because 'V' sorts before '_'.
     */
    public static int Widget_COUI_ListView_Group = 2131952961;
    public static int Widget_COUI_List_Category = 2131952955;
    public static int Widget_COUI_List_Category_Title = 2131952956;
    public static int Widget_COUI_List_Category_Title_Tiny = 2131952957;
    /**
     * The only name starting in lower case, so it sorts after every capitalised one. Its value,
     * 2131953339, is also the highest in the class.
     */
    public static int preferenceClassificationTextStyle = 2131953339;

    /**
     * Private constructor so the class is never instantiated.
     */
    private R$style() {
    }
}
