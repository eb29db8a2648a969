/*
 * Declares one public static int per attribute resource identifier, so code can name an attribute
 * instead of writing its number. The fields are not final, so Java does not fold them into callers
 * as compile-time constants. Each use reads the field when it runs, and none can serve as a switch
 * case label. R$styleable builds its attribute arrays from these same numbers, so a value here and
 * its slot in an array there must stay equal. The private constructor leaves the class as a holder
 * of static fields.
 */
package com.support.preference;

/**
 * Declaration order here follows ascending value, from assignInRightAsMainLayout (2130968675) to
 * withExtraMarginBottom (2130970894), which is the same order R$styleable uses inside each of its
 * arrays.
 */
public final class R$attr {
    /**
     * Slot 0 of R$styleable.COUIBaseListItemView holds this value, which is why
     * COUIBaseListItemView_assignInRightAsMainLayout is 0.
     */
    public static int assignInRightAsMainLayout = 2130968675;
    public static int assignRedDotMode = 2130968676;
    /**
     * R$id.assignment has the same name but holds 2131296404. The two are unrelated values in
     * separate classes, so a reference must name the class as well as the field.
     */
    public static int assignment = 2130968677;
    public static int assignmentIcon = 2130968678;
    /**
     * Found at index 0 of R$styleable.COUILoadInstallProgressPreference, as
     * COUILoadInstallProgressPreference_backgroundColor records.
     */
    public static int backgroundColor = 2130968692;
    public static int btnDrawableColor = 2130968774;
    public static int btnText = 2130968781;
    public static int btnTextColor = 2130968782;
    public static int btnTextSize = 2130968783;
    public static int couiAHavePriority = 2130969039;
    /**
     * This field and every other field here whose name ends in PreferenceStyle appear in none of
     * the R$styleable arrays, so no styleable index constant points at them.
     */
    public static int couiActivityDialogPreferenceStyle = 2130969040;
    public static int couiAssignment = 2130969045;
    public static int couiAssignmentColor = 2130969046;
    public static int couiBStickToC = 2130969050;
    public static int couiBlurAnimLevel = 2130969053;
    public static int couiButtonPreferenceStyle = 2130969077;
    public static int couiCardListHorizontalMargin = 2130969079;
    public static int couiCardRadius = 2130969081;
    public static int couiCheckBoxAssignment = 2130969084;
    public static int couiCheckBoxPreferenceStyle = 2130969085;
    public static int couiCheckBoxWithDividerPreferenceStyle = 2130969088;
    public static int couiClickStyle = 2130969114;
    public static int couiContent = 2130969212;
    public static int couiDefStep = 2130969215;
    public static int couiDialogBlurBackground = 2130969219;
    public static int couiDividerDrawable = 2130969221;
    public static int couiEnalbeClickSpan = 2130969244;
    public static int couiIconStyle = 2130969278;
    public static int couiIfFollowHand = 2130969279;
    public static int couiInputPreferenceStyle = 2130969285;
    public static int couiIsCustomIcon = 2130969299;
    public static int couiJumpPreferenceStyle = 2130969305;
    public static int couiJustShowFocusLine = 2130969306;
    public static int couiLoadInstallProgressPreferenceStyle = 2130969315;
    public static int couiMarginEndOfA = 2130969332;
    public static int couiMarkAssignment = 2130969335;
    public static int couiMarkPreferenceStyle = 2130969336;
    public static int couiMarkStyle = 2130969337;
    public static int couiMaximum = 2130969341;
    public static int couiMenuPreferenceStyle = 2130969343;
    public static int couiMessageLayoutMarginEnd = 2130969344;
    public static int couiMinimum = 2130969345;
    public static int couiNormalStyleBackground = 2130969358;
    public static int couiPreferenceWithDividerItem = 2130969391;
    public static int couiRadioWithDividerPreferenceStyle = 2130969397;
    public static int couiRecommendedPreferenceStyle = 2130969398;
    public static int couiSetDefaultColor = 2130969442;
    public static int couiShowDivider = 2130969444;
    public static int couiSlideSelectPreferenceStyle = 2130969446;
    public static int couiSpannablePreferenceStyle = 2130969453;
    public static int couiStatusSwitchingPreferenceStyle = 2130969455;
    public static int couiStepperPreferenceStyle = 2130969458;
    public static int couiSummaryColor = 2130969464;
    public static int couiSummaryLineLimit = 2130969465;
    public static int couiSupportEmptyInput = 2130969466;
    public static int couiSwitchLoadPreferenceStyle = 2130969467;
    public static int couiSwitchWithDividerPreferenceStyle = 2130969469;
    public static int couiUnit = 2130969579;
    public static int coui_assign_icon = 2130969584;
    public static int coui_jump_mark = 2130969585;
    /**
     * Close in name and value to coui_jump_status1, but a separate attribute. This one
     * (2130969586) sits at index 0 of R$styleable.COUIPreferenceCategory, while coui_jump_status1
     * (2130969587) sits at index 18 of R$styleable.COUIPreference.
     */
    public static int coui_jump_status = 2130969586;
    public static int coui_jump_status1 = 2130969587;
    public static int coui_loading_after_layout = 2130969588;
    public static int coui_loading_before_layout = 2130969589;
    public static int coui_select_mark = 2130969590;
    public static int coui_select_status1 = 2130969591;
    public static int default_checkbox_state = 2130969638;
    public static int endRedDotMode = 2130969735;
    public static int endRedDotNum = 2130969736;
    public static int fixPaddingEnd = 2130969808;
    public static int groupIds = 2130969871;
    public static int hasBorder = 2130969877;
    public static int hasTitleRedDot = 2130969881;
    public static int icon = 2130969906;
    public static int iconMarginDependOnImageView = 2130969909;
    public static int iconRedDotMode = 2130969911;
    public static int icon_in_right = 2130969919;
    public static int icon_in_right_content_description = 2130969920;
    public static int icon_with_title = 2130969921;
    public static int icon_with_title_content_description = 2130969922;
    public static int installBackgroundColor = 2130969957;
    public static int installProgressTextColor = 2130969958;
    public static int isBackgroundAnimationEnabled = 2130969966;
    public static int isFirstCategory = 2130969973;
    public static int isHeaderView = 2130969975;
    public static int isShowIcon = 2130969985;
    public static int isSupportCardUse = 2130969987;
    public static int itemEnabled = 2130969992;
    public static int listIsTiny = 2130970121;
    public static int maxShowItemCount = 2130970205;
    public static int placeholderHeight = 2130970363;
    public static int popInputMethod = 2130970373;
    public static int preference_icon_radius = 2130970390;
    public static int progressText = 2130970406;
    public static int progressTextColor = 2130970407;
    public static int progressTextSize = 2130970408;
    public static int recommendedCardBgColor = 2130970425;
    public static int recommendedCardBgRadius = 2130970426;
    public static int recommendedHeaderTitle = 2130970427;
    public static int summary = 2130970602;
    public static int text_in_loading = 2130970740;
    public static int text_in_reddot = 2130970741;
    public static int text_in_right = 2130970742;
    /**
     * Index 7 of R$styleable.COUIBaseListItemView, matching COUIBaseListItemView_title = 7.
     */
    public static int title = 2130970781;
    public static int titleTextColor = 2130970794;
    public static int title_margin_start_type = 2130970798;
    public static int title_type = 2130970799;
    public static int top_margin_type = 2130970811;
    public static int widgetLayout = 2130970880;
    /**
     * The highest value in this class and the only entry of R$styleable.COUIPagerFooterPreference,
     * read through COUIPagerFooterPreference_withExtraMarginBottom = 0.
     */
    public static int withExtraMarginBottom = 2130970894;

    /**
     * Private and empty, so no instance can be created; every member is static.
     */
    private R$attr() {
    }
}
