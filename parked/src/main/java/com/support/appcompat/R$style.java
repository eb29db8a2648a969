/*
 * Maps each style name to a fixed int id, so code can pass a style around as a number instead of
 * by its name. The class holds only public static fields whose values are written out at
 * declaration; nothing here reads or changes them. Ids mostly rise by one in name order, with
 * skipped values between groups. A field's value can therefore be compared with others but not
 * computed from its neighbours.
 */
package com.support.appcompat;

/**
 * The fields are static but not final, so they are not compile-time constants. They can't serve as
 * switch case labels, and any assignment at runtime changes the value that every later reader
 * sees.
 */
public final class R$style {
    /**
     * The three Animation entries take consecutive ids, 2131951644 to 2131951646, in the same
     * order as their names sort.
     */
    public static int Animation_COUI = 2131951644;
    public static int Animation_COUI_Activity = 2131951645;
    public static int Animation_COUI_Activity_NoAlpha = 2131951646;
    /**
     * Base text appearance ids run from 2131951727 to 2131951736 with no gaps, so Headline (…728)
     * through Subhead (…736) follow name order. Each value is written out literally, so inserting
     * a field here does not shift the others.
     */
    public static int Base_TextAppearance_AppCompatSupport = 2131951727;
    public static int Base_TextAppearance_AppCompatSupport_Headline = 2131951728;
    public static int Base_TextAppearance_AppCompatSupport_Inverse = 2131951729;
    public static int Base_TextAppearance_AppCompatSupport_Large = 2131951730;
    public static int Base_TextAppearance_AppCompatSupport_Large_Inverse = 2131951731;
    public static int Base_TextAppearance_AppCompatSupport_Medium = 2131951732;
    public static int Base_TextAppearance_AppCompatSupport_Medium_Inverse = 2131951733;
    public static int Base_TextAppearance_AppCompatSupport_Small = 2131951734;
    public static int Base_TextAppearance_AppCompatSupport_Small_Inverse = 2131951735;
    public static int Base_TextAppearance_AppCompatSupport_Subhead = 2131951736;
    /**
     * ButtonBar_COUI sits alone at 2131951958; the next field, at 2131952045, starts the overlay
     * block, and no field in this class uses any of the 86 values in between.
     */
    public static int ButtonBar_COUI = 2131951958;
    /**
     * Overlay theme ids are grouped by colour word and then sorted by the following word as text:
     * Blue_Default is 2131952045, Blue_Fifth …046 and Blue_First …047. So Fifth precedes First,
     * and ids don't follow the ordinal meaning of the names.
     */
    public static int COUIOverlay_Theme_Blue_Default = 2131952045;
    public static int COUIOverlay_Theme_Blue_Fifth = 2131952046;
    public static int COUIOverlay_Theme_Blue_First = 2131952047;
    public static int COUIOverlay_Theme_Blue_Fourth = 2131952048;
    public static int COUIOverlay_Theme_Blue_Second = 2131952049;
    public static int COUIOverlay_Theme_Blue_Third = 2131952050;
    /**
     * Default_Patch_R is not a colour group, yet its id 2131952051 falls between the Blue and
     * Green blocks because "Default" sorts after "Blue" and before "Green".
     */
    public static int COUIOverlay_Theme_Default_Patch_R = 2131952051;
    public static int COUIOverlay_Theme_Green_Default = 2131952052;
    public static int COUIOverlay_Theme_Green_Fifth = 2131952053;
    public static int COUIOverlay_Theme_Green_First = 2131952054;
    public static int COUIOverlay_Theme_Green_Fourth = 2131952055;
    public static int COUIOverlay_Theme_Green_Second = 2131952056;
    public static int COUIOverlay_Theme_Green_Third = 2131952057;
    public static int COUIOverlay_Theme_Orange_Default = 2131952058;
    public static int COUIOverlay_Theme_Orange_Fifth = 2131952059;
    public static int COUIOverlay_Theme_Orange_First = 2131952060;
    public static int COUIOverlay_Theme_Orange_Fourth = 2131952061;
    public static int COUIOverlay_Theme_Orange_Second = 2131952062;
    public static int COUIOverlay_Theme_Orange_Third = 2131952063;
    public static int COUIOverlay_Theme_Red_Default = 2131952064;
    public static int COUIOverlay_Theme_Red_Fifth = 2131952065;
    public static int COUIOverlay_Theme_Red_First = 2131952066;
    public static int COUIOverlay_Theme_Red_Fourth = 2131952067;
    public static int COUIOverlay_Theme_Red_Second = 2131952068;
    public static int COUIOverlay_Theme_Red_Third = 2131952069;
    /**
     * The Single group runs up to Tenth but is sorted by name: Eighth (2131952070) comes before
     * First (2131952072), and Ninth, Seventh, Sixth and Tenth interleave the same way. Pick these
     * by field name, never by adding an offset to First.
     */
    public static int COUIOverlay_Theme_Single_Eighth = 2131952070;
    public static int COUIOverlay_Theme_Single_Fifth = 2131952071;
    public static int COUIOverlay_Theme_Single_First = 2131952072;
    public static int COUIOverlay_Theme_Single_Fourth = 2131952073;
    public static int COUIOverlay_Theme_Single_Ninth = 2131952074;
    public static int COUIOverlay_Theme_Single_Second = 2131952075;
    public static int COUIOverlay_Theme_Single_Seventh = 2131952076;
    public static int COUIOverlay_Theme_Single_Sixth = 2131952077;
    public static int COUIOverlay_Theme_Single_Tenth = 2131952078;
    public static int COUIOverlay_Theme_Single_Third = 2131952079;
    public static int COUIOverlay_Theme_SkyBlue_Default = 2131952080;
    public static int COUIOverlay_Theme_SkyBlue_Fifth = 2131952081;
    public static int COUIOverlay_Theme_SkyBlue_First = 2131952082;
    public static int COUIOverlay_Theme_SkyBlue_Fourth = 2131952083;
    public static int COUIOverlay_Theme_SkyBlue_Second = 2131952084;
    public static int COUIOverlay_Theme_SkyBlue_Third = 2131952085;
    public static int COUIOverlay_Theme_Yellow_Default = 2131952086;
    public static int COUIOverlay_Theme_Yellow_Fifth = 2131952087;
    public static int COUIOverlay_Theme_Yellow_First = 2131952088;
    public static int COUIOverlay_Theme_Yellow_Fourth = 2131952089;
    public static int COUIOverlay_Theme_Yellow_Second = 2131952090;
    public static int COUIOverlay_Theme_Yellow_Third = 2131952091;
    /**
     * Switch style ids 2131952107 to 2131952109 are consecutive, and the base entry sorts before
     * its Dark and Light variants.
     */
    public static int COUISwitchStyle = 2131952107;
    public static int COUISwitchStyle_Dark = 2131952108;
    public static int COUISwitchStyle_Light = 2131952109;
    /**
     * The two window-title entries take consecutive ids, 2131952113 and 2131952114.
     */
    public static int COUIWindowTitle = 2131952113;
    public static int COUIWindowTitleBackground = 2131952114;
    public static int OverFlowMenuStyle = 2131952172;
    /**
     * Text appearance ids in this block skip values: TextAppearance_COUI is 2131952407 but
     * _Inverse is 2131952413, six higher. Entries here aren't adjacent even when their names are.
     */
    public static int TextAppearance_COUI = 2131952407;
    public static int TextAppearance_COUI_Inverse = 2131952413;
    public static int TextAppearance_COUI_List_Title = 2131952419;
    public static int TextAppearance_COUI_Preference_Summary = 2131952423;
    public static int TextAppearance_COUI_Widget_PopupMenu = 2131952426;
    public static int TextAppearance_COUI_Widget_PopupMenu_Large = 2131952427;
    public static int TextAppearance_COUI_Widget_PopupMenu_Small = 2131952428;
    public static int TextAppearance_COUI_WindowTitle = 2131952429;
    /**
     * ThemeOverrideBase, at 2131952768, is larger than every Theme_COUI id listed after it, the
     * highest of which is 2131952570. Declaration order in this file differs from id order, so
     * don't assume a later field has a larger id.
     */
    public static int ThemeOverrideBase = 2131952768;
    /**
     * The Theme block already skips a value at its start: Theme_COUI is 2131952530 and
     * Theme_COUI_Blue is 2131952532. Alert and bottom-sheet variants follow their colour directly,
     * e.g. Blue 2131952532, Blue_Alert …533, Blue_COUIBottomSheetDialog …534.
     */
    public static int Theme_COUI = 2131952530;
    public static int Theme_COUI_Blue = 2131952532;
    public static int Theme_COUI_Blue_Alert = 2131952533;
    public static int Theme_COUI_Blue_COUIBottomSheetDialog = 2131952534;
    /**
     * The Dark and Light families list the same seven colour words at consecutive ids: Dark's at
     * 2131952536–2131952542 and Light's at 2131952550–2131952556. In each family the bare entry
     * takes the id just below its first colour.
     */
    public static int Theme_COUI_Dark = 2131952535;
    public static int Theme_COUI_Dark_Blue = 2131952536;
    public static int Theme_COUI_Dark_Green = 2131952537;
    public static int Theme_COUI_Dark_Orange = 2131952538;
    public static int Theme_COUI_Dark_Purple = 2131952539;
    public static int Theme_COUI_Dark_Red = 2131952540;
    public static int Theme_COUI_Dark_Skyblue = 2131952541;
    public static int Theme_COUI_Dark_Yellow = 2131952542;
    public static int Theme_COUI_Green = 2131952546;
    public static int Theme_COUI_Light = 2131952549;
    public static int Theme_COUI_Light_Blue = 2131952550;
    public static int Theme_COUI_Light_Green = 2131952551;
    public static int Theme_COUI_Light_Orange = 2131952552;
    public static int Theme_COUI_Light_Purple = 2131952553;
    public static int Theme_COUI_Light_Red = 2131952554;
    public static int Theme_COUI_Light_Skyblue = 2131952555;
    public static int Theme_COUI_Light_Yellow = 2131952556;
    /**
     * Main, Main_Dark and Main_Light take 2131952557 to 2131952559, directly after Light_Yellow.
     */
    public static int Theme_COUI_Main = 2131952557;
    public static int Theme_COUI_Main_Dark = 2131952558;
    public static int Theme_COUI_Main_Light = 2131952559;
    /**
     * Orange, Red and Yellow carry Alert and COUIBottomSheetDialog variants in the same way as
     * Blue; Green, Purple and Skyblue have only the bare entry here.
     */
    public static int Theme_COUI_Orange = 2131952560;
    public static int Theme_COUI_Orange_Alert = 2131952561;
    public static int Theme_COUI_Orange_COUIBottomSheetDialog = 2131952562;
    public static int Theme_COUI_Purple = 2131952563;
    public static int Theme_COUI_Red = 2131952564;
    public static int Theme_COUI_Red_Alert = 2131952565;
    public static int Theme_COUI_Red_COUIBottomSheetDialog = 2131952566;
    public static int Theme_COUI_Skyblue = 2131952567;
    public static int Theme_COUI_Yellow = 2131952568;
    public static int Theme_COUI_Yellow_Alert = 2131952569;
    public static int Theme_COUI_Yellow_COUIBottomSheetDialog = 2131952570;
    /**
     * Widget ids start at 2131952850. The Button entries from 2131952851 to 2131952875 are
     * consecutive and nest size, then variant, then sub-variant in name order, e.g. Large
     * 2131952853, Large_Borderless …854, Large_ButtonNew …855.
     */
    public static int Widget_COUI_AutoCompleteTextView = 2131952850;
    public static int Widget_COUI_Button = 2131952851;
    public static int Widget_COUI_Button_Dark = 2131952852;
    public static int Widget_COUI_Button_Large = 2131952853;
    public static int Widget_COUI_Button_Large_Borderless = 2131952854;
    public static int Widget_COUI_Button_Large_ButtonNew = 2131952855;
    public static int Widget_COUI_Button_Large_ButtonNew_HalfColor = 2131952856;
    public static int Widget_COUI_Button_Large_ButtonNew_Secondary = 2131952857;
    public static int Widget_COUI_Button_Large_ButtonNew_Secondary_NoMargin = 2131952858;
    public static int Widget_COUI_Button_Large_ButtonNew_Translate = 2131952859;
    public static int Widget_COUI_Button_Large_Light = 2131952860;
    public static int Widget_COUI_Button_Large_TinyFull = 2131952861;
    public static int Widget_COUI_Button_Large_TinyFull_Dark = 2131952862;
    public static int Widget_COUI_Button_Large_TinyFull_Light = 2131952863;
    public static int Widget_COUI_Button_Large_TinyFull_Secondary = 2131952864;
    public static int Widget_COUI_Button_Small = 2131952865;
    public static int Widget_COUI_Button_Small_Borderless = 2131952866;
    public static int Widget_COUI_Button_Small_ButtonNew = 2131952867;
    public static int Widget_COUI_Button_Small_ButtonNew_HalfColor = 2131952868;
    public static int Widget_COUI_Button_Small_ButtonNew_Secondary = 2131952869;
    public static int Widget_COUI_Button_Small_ButtonNew_Translate = 2131952870;
    public static int Widget_COUI_Button_Small_Light = 2131952871;
    public static int Widget_COUI_Button_Small_TinySmall = 2131952872;
    public static int Widget_COUI_Button_Small_TinySmall_HalfColor = 2131952873;
    public static int Widget_COUI_Button_Small_TinySmall_Secondary = 2131952874;
    public static int Widget_COUI_Button_Small_TinySmall_Translate = 2131952875;
    /**
     * The last Button entry is 2131952875 and this one is 2131952913, so the Button and
     * CompoundButton groups are not contiguous.
     */
    public static int Widget_COUI_COUINoContentStyle = 2131952913;
    public static int Widget_COUI_CompoundButton_COUICheckBox = 2131952930;
    public static int Widget_COUI_CompoundButton_COUICheckBox_Shape = 2131952931;
    public static int Widget_COUI_CompoundButton_CheckBox = 2131952932;
    public static int Widget_COUI_CompoundButton_CheckBox_Icon = 2131952933;
    public static int Widget_COUI_CompoundButton_CheckBox_Shape = 2131952934;
    public static int Widget_COUI_CompoundButton_RadioButton = 2131952935;
    public static int Widget_COUI_CoreToolbar = 2131952936;
    /**
     * EditText variants run from 2131952937 to 2131952947 without gaps. Dark and its HintAnim
     * chain sit between the base entry and HintAnim, and Light comes last.
     */
    public static int Widget_COUI_EditText = 2131952937;
    public static int Widget_COUI_EditText_Dark = 2131952938;
    public static int Widget_COUI_EditText_Dark_HintAnim = 2131952939;
    public static int Widget_COUI_EditText_Dark_HintAnim_Line = 2131952940;
    public static int Widget_COUI_EditText_Dark_HintAnim_Line_HintDisable = 2131952941;
    public static int Widget_COUI_EditText_Dark_HintAnim_Rectangle = 2131952942;
    public static int Widget_COUI_EditText_HintAnim = 2131952943;
    public static int Widget_COUI_EditText_HintAnim_Line = 2131952944;
    public static int Widget_COUI_EditText_HintAnim_Line_HintDisable = 2131952945;
    public static int Widget_COUI_EditText_HintAnim_Rectangle = 2131952946;
    public static int Widget_COUI_EditText_Light = 2131952947;
    /**
     * The ListView pair is consecutive (2131952959, 2131952960), but the next two entries jump to
     * 2131952978 and 2131952982.
     */
    public static int Widget_COUI_ListView = 2131952959;
    public static int Widget_COUI_ListView_DropDown = 2131952960;
    public static int Widget_COUI_TextView_ListSeparator = 2131952978;
    public static int Widget_COUI_WebTextView = 2131952982;
    /**
     * The lowercase-named entries begin at 2131953295. couiEditTextTextAppearance and
     * couiTextAppearance differ by two, and from couiTextAppearance (2131953297) onward each entry
     * is one above the last, up to couiTextTag at 2131953336.
     */
    public static int couiEditTextTextAppearance = 2131953295;
    public static int couiTextAppearance = 2131953297;
    public static int couiTextAppearanceArticleBody = 2131953298;
    public static int couiTextAppearanceBody = 2131953299;
    public static int couiTextAppearanceBodyL = 2131953300;
    public static int couiTextAppearanceButton = 2131953301;
    public static int couiTextAppearanceButtonL = 2131953302;
    public static int couiTextAppearanceCaption = 2131953303;
    public static int couiTextAppearanceDescription = 2131953304;
    public static int couiTextAppearanceDisplay = 2131953305;
    public static int couiTextAppearanceDisplayL = 2131953306;
    public static int couiTextAppearanceDisplayM = 2131953307;
    /**
     * Headline1 to Headline6 hold 2131953308 to 2131953313 because single digits sort in numeric
     * order; Headline4, for example, is 2131953308 + 3.
     */
    public static int couiTextAppearanceHeadline1 = 2131953308;
    public static int couiTextAppearanceHeadline2 = 2131953309;
    public static int couiTextAppearanceHeadline3 = 2131953310;
    public static int couiTextAppearanceHeadline4 = 2131953311;
    public static int couiTextAppearanceHeadline5 = 2131953312;
    public static int couiTextAppearanceHeadline6 = 2131953313;
    public static int couiTextAppearanceSmallButton = 2131953314;
    public static int couiTextAppearanceTag = 2131953315;
    public static int couiTextAppearanceTinyHeadline1 = 2131953316;
    public static int couiTextAppearanceTinyHeadline2 = 2131953317;
    public static int couiTextAppearanceTinyHeadline3 = 2131953318;
    /**
     * Size suffixes sort by letters, not by size: BodyL, BodyM, BodyS and BodyXS get 2131953319 to
     * 2131953322, and the Display and Headline groups use the same L, M, S, XS order.
     */
    public static int couiTextBodyL = 2131953319;
    public static int couiTextBodyM = 2131953320;
    public static int couiTextBodyS = 2131953321;
    public static int couiTextBodyXS = 2131953322;
    public static int couiTextButtonL = 2131953323;
    public static int couiTextButtonM = 2131953324;
    public static int couiTextButtonS = 2131953325;
    public static int couiTextCaption = 2131953326;
    public static int couiTextDescription = 2131953327;
    public static int couiTextDisplayL = 2131953328;
    public static int couiTextDisplayM = 2131953329;
    public static int couiTextDisplayS = 2131953330;
    public static int couiTextDisplayXS = 2131953331;
    public static int couiTextHeadlineL = 2131953332;
    public static int couiTextHeadlineM = 2131953333;
    public static int couiTextHeadlineS = 2131953334;
    public static int couiTextHeadlineXS = 2131953335;
    public static int couiTextTag = 2131953336;

    /**
     * With only a private constructor, the class is never instantiated, and its fields are read
     * through the class name.
     */
    private R$style() {
    }
}
