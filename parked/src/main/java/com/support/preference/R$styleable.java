/*
 * Pairs attribute-id arrays with index constants, so that a lookup made with one array can be read
 * back by position. Each int[] lists R$attr values in ascending order; COUIMenuPreference also
 * holds three values not declared in R$attr. Each Group_attr constant gives that attribute's slot
 * in its group's array. Index and array must be used together, because the constant alone is a
 * small integer and many constants from different groups share the value 0. Changing an array's
 * contents or order without renumbering its constants would make the shifted indexes read the
 * wrong attribute.
 */
package com.support.preference;

public final class R$styleable {
    /**
     * Worked lookup: COUIBaseListItemView_assignInRightAsMainLayout is 0, and
     * COUIBaseListItemView[0] is 2130968675, the value of R$attr.assignInRightAsMainLayout. The
     * constants 0 to 8 walk the nine entries of that array in the same order.
     */
    public static int COUIBaseListItemView_assignInRightAsMainLayout = 0;
    public static int COUIBaseListItemView_assignment = 1;
    public static int COUIBaseListItemView_assignmentIcon = 2;
    public static int COUIBaseListItemView_icon = 3;
    public static int COUIBaseListItemView_iconMarginDependOnImageView = 4;
    public static int COUIBaseListItemView_itemEnabled = 5;
    public static int COUIBaseListItemView_summary = 6;
    public static int COUIBaseListItemView_title = 7;
    public static int COUIBaseListItemView_widgetLayout = 8;
    /**
     * A group with one attribute has only index 0, as with placeholderHeight here.
     * COUIButtonPreference_btnDrawableColor on the next line is also 0 but refers to a different
     * array.
     */
    public static int COUIBottomPreference_placeholderHeight = 0;
    public static int COUIButtonPreference_btnDrawableColor = 0;
    public static int COUIButtonPreference_btnText = 1;
    public static int COUIButtonPreference_btnTextColor = 2;
    public static int COUIButtonPreference_btnTextSize = 3;
    public static int COUICardListSelectedItemLayout_couiCardListHorizontalMargin = 0;
    public static int COUICardListSelectedItemLayout_couiCardRadius = 1;
    public static int COUICardListSelectedItemLayout_listIsTiny = 2;
    public static int COUICheckBoxPreferenceCategory_default_checkbox_state = 0;
    public static int COUICheckBoxPreference_couiCheckBoxAssignment = 0;
    public static int COUICustomLinearLayoutForPreference_couiAHavePriority = 0;
    public static int COUICustomLinearLayoutForPreference_couiBStickToC = 1;
    public static int COUICustomLinearLayoutForPreference_couiMarginEndOfA = 2;
    public static int COUICustomLinearLayoutForPreference_couiMessageLayoutMarginEnd = 3;
    public static int COUICustomListSelectedLinearLayout_couiPreferenceWithDividerItem = 0;
    public static int COUIHalfHeightHorizontalPaddingLinearLayout_fixPaddingEnd = 0;
    public static int COUIInputPreference_couiContent = 0;
    public static int COUIInputPreference_couiJustShowFocusLine = 1;
    public static int COUILoadInstallProgressPreference_backgroundColor = 0;
    public static int COUILoadInstallProgressPreference_installBackgroundColor = 1;
    public static int COUILoadInstallProgressPreference_installProgressTextColor = 2;
    public static int COUILoadInstallProgressPreference_progressText = 3;
    public static int COUILoadInstallProgressPreference_progressTextColor = 4;
    public static int COUILoadInstallProgressPreference_progressTextSize = 5;
    public static int COUILoadingPreferenceCategory_coui_loading_after_layout = 0;
    public static int COUILoadingPreferenceCategory_coui_loading_before_layout = 1;
    public static int COUILoadingPreferenceCategory_text_in_loading = 2;
    public static int COUIMarkPreference_couiMarkAssignment = 0;
    public static int COUIMarkPreference_couiMarkStyle = 1;
    /**
     * The first three slots of COUIMenuPreference hold values not declared in R$attr, and their
     * constants carry an android_ prefix. android_value is slot 0 even though it is declared after
     * android_entries (1) and android_entryValues (2), so declaration order says nothing about
     * slot order.
     */
    public static int COUIMenuPreference_android_entries = 1;
    public static int COUIMenuPreference_android_entryValues = 2;
    public static int COUIMenuPreference_android_value = 0;
    public static int COUIMenuPreference_groupIds = 3;
    public static int COUIMenuPreference_maxShowItemCount = 4;
    public static int COUIMenuPreference_popInputMethod = 5;
    public static int COUIPagerFooterPreference_withExtraMarginBottom = 0;
    /**
     * The COUIPreferenceCategory indexes 0 to 11 match its twelve array entries. For example,
     * top_margin_type is 11 and COUIPreferenceCategory[11] is 2130970811, the value of
     * R$attr.top_margin_type.
     */
    public static int COUIPreferenceCategory_coui_jump_status = 0;
    public static int COUIPreferenceCategory_icon_in_right = 1;
    public static int COUIPreferenceCategory_icon_in_right_content_description = 2;
    public static int COUIPreferenceCategory_icon_with_title = 3;
    public static int COUIPreferenceCategory_icon_with_title_content_description = 4;
    public static int COUIPreferenceCategory_isFirstCategory = 5;
    public static int COUIPreferenceCategory_isShowIcon = 6;
    public static int COUIPreferenceCategory_text_in_reddot = 7;
    public static int COUIPreferenceCategory_text_in_right = 8;
    public static int COUIPreferenceCategory_title_margin_start_type = 9;
    public static int COUIPreferenceCategory_title_type = 10;
    public static int COUIPreferenceCategory_top_margin_type = 11;
    /**
     * COUIPreference is the largest group, with 28 slots numbered 0 to 27. coui_jump_status1 at 18
     * maps to 2130969587, while coui_jump_status (2130969586) is not in this group but at slot 0
     * of COUIPreferenceCategory.
     */
    public static int COUIPreference_assignRedDotMode = 0;
    public static int COUIPreference_couiAssignment = 1;
    public static int COUIPreference_couiAssignmentColor = 2;
    public static int COUIPreference_couiBlurAnimLevel = 3;
    public static int COUIPreference_couiClickStyle = 4;
    public static int COUIPreference_couiDialogBlurBackground = 5;
    public static int COUIPreference_couiDividerDrawable = 6;
    public static int COUIPreference_couiEnalbeClickSpan = 7;
    public static int COUIPreference_couiIconStyle = 8;
    public static int COUIPreference_couiIfFollowHand = 9;
    public static int COUIPreference_couiIsCustomIcon = 10;
    public static int COUIPreference_couiNormalStyleBackground = 11;
    public static int COUIPreference_couiSetDefaultColor = 12;
    public static int COUIPreference_couiShowDivider = 13;
    public static int COUIPreference_couiSummaryColor = 14;
    public static int COUIPreference_couiSummaryLineLimit = 15;
    public static int COUIPreference_coui_assign_icon = 16;
    public static int COUIPreference_coui_jump_mark = 17;
    public static int COUIPreference_coui_jump_status1 = 18;
    public static int COUIPreference_endRedDotMode = 19;
    public static int COUIPreference_endRedDotNum = 20;
    public static int COUIPreference_hasBorder = 21;
    public static int COUIPreference_iconRedDotMode = 22;
    public static int COUIPreference_isBackgroundAnimationEnabled = 23;
    public static int COUIPreference_isHeaderView = 24;
    public static int COUIPreference_isSupportCardUse = 25;
    public static int COUIPreference_preference_icon_radius = 26;
    public static int COUIPreference_titleTextColor = 27;
    public static int COUIRecommendedPreference_recommendedCardBgColor = 0;
    public static int COUIRecommendedPreference_recommendedCardBgRadius = 1;
    public static int COUIRecommendedPreference_recommendedHeaderTitle = 2;
    public static int COUISlideSelectPreference_coui_select_mark = 0;
    public static int COUISlideSelectPreference_coui_select_status1 = 1;
    /**
     * Slots follow attribute value, not meaning: couiMaximum is 1 and couiMinimum is 2 because
     * their values are 2130969341 and 2130969345.
     */
    public static int COUIStepperPreference_couiDefStep = 0;
    public static int COUIStepperPreference_couiMaximum = 1;
    public static int COUIStepperPreference_couiMinimum = 2;
    public static int COUIStepperPreference_couiUnit = 3;
    public static int COUISwitchPreference_hasTitleRedDot = 0;
    /**
     * The one group whose name starts in lower case. Its single constant is 0 and pairs with
     * couiEditTextPreference, which holds R$attr.couiSupportEmptyInput.
     */
    public static int couiEditTextPreference_couiSupportEmptyInput = 0;
    /**
     * The arrays are declared after all the index constants, in name order. Each has exactly as
     * many entries as its group has constants, for example nine here for indexes 0 to 8.
     */
    public static int[] COUIBaseListItemView = new int[]{2130968675, 2130968677, 2130968678, 2130969906, 2130969909, 2130969992, 2130970602, 2130970781, 2130970880};
    public static int[] COUIBottomPreference = new int[]{2130970363};
    public static int[] COUIButtonPreference = new int[]{2130968774, 2130968781, 2130968782, 2130968783};
    public static int[] COUICardListSelectedItemLayout = new int[]{2130969079, 2130969081, 2130970121};
    public static int[] COUICheckBoxPreference = new int[]{2130969084};
    public static int[] COUICheckBoxPreferenceCategory = new int[]{2130969638};
    public static int[] COUICustomLinearLayoutForPreference = new int[]{2130969039, 2130969050, 2130969332, 2130969344};
    public static int[] COUICustomListSelectedLinearLayout = new int[]{2130969391};
    public static int[] COUIHalfHeightHorizontalPaddingLinearLayout = new int[]{2130969808};
    public static int[] COUIInputPreference = new int[]{2130969212, 2130969306};
    public static int[] COUILoadInstallProgressPreference = new int[]{2130968692, 2130969957, 2130969958, 2130970406, 2130970407, 2130970408};
    public static int[] COUILoadingPreferenceCategory = new int[]{2130969588, 2130969589, 2130970740};
    public static int[] COUIMarkPreference = new int[]{2130969335, 2130969337};
    /**
     * 16842788, 16842930 and 16843256 are lower than every R$attr value, which is why they take
     * slots 0 to 2, ahead of the three R$attr entries.
     */
    public static int[] COUIMenuPreference = new int[]{16842788, 16842930, 16843256, 2130969871, 2130970205, 2130970373};
    public static int[] COUIPagerFooterPreference = new int[]{2130970894};
    /**
     * Ascending order shows plainly here: 2130968676 at slot 0 up to 2130970794 at slot 27.
     * Inserting an attribute in the middle shifts every later slot, and so every later
     * COUIPreference_ constant.
     */
    public static int[] COUIPreference = new int[]{2130968676, 2130969045, 2130969046, 2130969053, 2130969114, 2130969219, 2130969221, 2130969244, 2130969278, 2130969279, 2130969299, 2130969358, 2130969442, 2130969444, 2130969464, 2130969465, 2130969584, 2130969585, 2130969587, 2130969735, 2130969736, 2130969877, 2130969911, 2130969966, 2130969975, 2130969987, 2130970390, 2130970794};
    public static int[] COUIPreferenceCategory = new int[]{2130969586, 2130969919, 2130969920, 2130969921, 2130969922, 2130969973, 2130969985, 2130970741, 2130970742, 2130970798, 2130970799, 2130970811};
    public static int[] COUIRecommendedPreference = new int[]{2130970425, 2130970426, 2130970427};
    public static int[] COUISlideSelectPreference = new int[]{2130969590, 2130969591};
    public static int[] COUIStepperPreference = new int[]{2130969215, 2130969341, 2130969345, 2130969579};
    public static int[] COUISwitchPreference = new int[]{2130969881};
    public static int[] couiEditTextPreference = new int[]{2130969466};

    /**
     * Private constructor so only the static arrays and indexes are used, never an instance.
     */
    private R$styleable() {
    }
}
