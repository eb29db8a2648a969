/*
 * Pairs arrays of attribute ids with index constants that point into them, in the shape Android's
 * styled-attribute lookups take. Each array lists ids in ascending numeric order, and a field
 * named Set_attr holds the slot of that attribute in array Set. The arrays are filled at
 * declaration, while the index fields get their values in the static block, which runs once when
 * the class is initialised. For example, COUIButton_strokeWidth is 20, the last slot of the
 * 21-entry COUIButton array.
 */
package com.support.appcompat;

/**
 * Every field is public and non-final, so a runtime write to an index or to an array element
 * changes what every reader sees. None of these fields can serve as a switch case label.
 */
public final class R$styleable {
    /**
     * The index fields are declared without values. Their numbers come only from the static block,
     * and the declaration order here is not always the index order.
     */
    public static int COUIButton_android_textColor;
    public static int COUIButton_animEnable;
    public static int COUIButton_animType;
    public static int COUIButton_brightness;
    public static int COUIButton_circleButton;
    public static int COUIButton_closeLimitTextSize;
    public static int COUIButton_couiRoundType;
    public static int COUIButton_descText;
    public static int COUIButton_disabledColor;
    public static int COUIButton_drawableColor;
    public static int COUIButton_drawableRadius;
    public static int COUIButton_expandOffset;
    public static int COUIButton_isDescType;
    public static int COUIButton_isShowLoadingText;
    public static int COUIButton_loadingText;
    public static int COUIButton_needVibrate;
    public static int COUIButton_pressAlpha;
    public static int COUIButton_pressColor;
    public static int COUIButton_scaleEnable;
    public static int COUIButton_strokeColor;
    public static int COUIButton_strokeWidth;
    public static int COUIButtonLayout_couiLimitMaxWidth;
    public static int COUIButtonLayout_horizontalLayoutPadding;
    public static int COUIButtonLayout_verticalLayoutPadding;
    public static int COUICheckBox_couiAsyncLoad;
    public static int COUICheckBox_couiButton;
    public static int COUICheckBox_couiCheckBoxState;
    /**
     * COUIEditText_android_hint is declared before COUIEditText_android_textColorHint but gets
     * index 1 while textColorHint gets 0. The indices follow the array's ascending ids (16842906
     * at slot 0, 16843088 at slot 1), not name order.
     */
    public static int COUIEditText_android_hint;
    public static int COUIEditText_android_textColorHint;
    public static int COUIEditText_collapsedTextColor;
    public static int COUIEditText_collapsedTextSize;
    public static int COUIEditText_cornerRadius;
    public static int COUIEditText_couiBackgroundMode;
    public static int COUIEditText_couiDefaultStrokeColor;
    public static int COUIEditText_couiDisabledStrokeColor;
    public static int COUIEditText_couiEditTextDeleteIconNormal;
    public static int COUIEditText_couiEditTextDeleteIconPressed;
    public static int COUIEditText_couiEditTextErrorColor;
    public static int COUIEditText_couiEditTextHintLines;
    public static int COUIEditText_couiEditTextIsEllipsis;
    public static int COUIEditText_couiEditTextNoEllipsisText;
    public static int COUIEditText_couiFocusStrokeWidth;
    public static int COUIEditText_couiHintAnimationEnabled;
    public static int COUIEditText_couiHintEnabled;
    public static int COUIEditText_couiStrokeColor;
    public static int COUIEditText_couiStrokeWidth;
    public static int COUIEditText_quickDelete;
    public static int COUIEditText_rectModePaddingTop;
    public static int COUILinearLayout_couiMaxHeight;
    public static int COUILinearLayout_couiMaxWidth;
    public static int COUIRoundImageView_couiBorderRadius;
    public static int COUIRoundImageView_couiHasBorder;
    public static int COUIRoundImageView_couiHasDefaultPic;
    public static int COUIRoundImageView_couiRoundImageViewOutCircleColor;
    public static int COUIRoundImageView_couiType;
    public static int COUIRoundImageView_isImageView;
    public static int COUIRoundImageView_sizeType;
    public static int COUISwitch_barCheckedDisabledColor;
    public static int COUISwitch_barHeight;
    public static int COUISwitch_barUncheckedDisabledColor;
    public static int COUISwitch_circlePadding;
    public static int COUISwitch_innerCircleCheckedDisabledColor;
    public static int COUISwitch_innerCircleColor;
    public static int COUISwitch_innerCircleUncheckedDisabledColor;
    public static int COUISwitch_innerCircleWidth;
    public static int COUISwitch_loadingDrawable;
    public static int COUISwitch_outerCircleCheckedDisabledColor;
    public static int COUISwitch_outerCircleColor;
    public static int COUISwitch_outerCircleStrokeWidth;
    public static int COUISwitch_outerCircleUncheckedDisabledColor;
    public static int COUISwitch_outerCircleWidth;
    public static int COUISwitch_outerUnCheckedCircleColor;
    public static int COUISwitch_themedCheckedDrawable;
    public static int COUISwitch_themedLoadingCheckedBackground;
    public static int COUISwitch_themedLoadingDrawable;
    public static int COUISwitch_themedLoadingUncheckedBackground;
    public static int COUISwitch_themedUncheckedDrawable;
    /**
     * Id 16843288 appears in two sets: it is slot 0 of COUITextAppearance and slot 1 of
     * COUITextView. An index from one set must not be used with the other set's array.
     */
    public static int COUITextAppearance_android_lineSpacingMultiplier;
    public static int COUITextAppearance_lineSpacingMultiplier;
    public static int COUITextView_android_lineSpacingMultiplier;
    public static int COUITextView_android_textAppearance;
    /**
     * The seven COUITheme indices, 0 to 6, match the seven ids of the COUITheme array below.
     */
    public static int COUITheme_couiEmptyHint;
    public static int COUITheme_couiIsSplitHideWithActionBar;
    public static int COUITheme_isCOUIDarkTheme;
    public static int COUITheme_isCOUITheme;
    public static int COUITheme_startingWindowTitle;
    public static int COUITheme_windowPreviewType;
    public static int COUITheme_windowSnapshotPreviewToken;
    /**
     * Slot 0 holds 16842904, and the remaining slots hold ids from 2130968642 upward. All 21 are
     * ascending, and indices 0 to 20 match them in that order. Adding an attribute means inserting
     * its id in sorted position and renumbering every index after it.
     */
    public static int[] COUIButton = {16842904, 2130968642, 2130968643, 2130968771, 2130968893, 2130968921, 2130969424, 2130969645, 2130969657, 2130969693, 2130969696, 2130969758, 2130969972, 2130969986, 2130970135, 2130970291, 2130970395, 2130970396, 2130970460, 2130970584, 2130970585};
    /**
     * This set and COUICheckBox each have three slots, addressed by indices 0, 1 and 2.
     */
    public static int[] COUIButtonLayout = {2130969313, 2130969902, 2130970862};
    public static int[] COUICheckBox = {2130969047, 2130969067, 2130969086};
    /**
     * Two small ids lead this array, followed by nineteen larger ones, 21 in all, for indices 0 to
     * 20.
     */
    public static int[] COUIEditText = {16842906, 16843088, 2130968926, 2130968927, 2130969033, 2130969052, 2130969217, 2130969220, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969235, 2130969248, 2130969262, 2130969263, 2130969461, 2130969462, 2130970415, 2130970428};
    public static int[] COUILinearLayout = {2130969339, 2130969340};
    /**
     * COUIRoundImageView has seven slots, indices 0 to 6, in ascending id order.
     */
    public static int[] COUIRoundImageView = {2130969054, 2130969257, 2130969258, 2130969423, 2130969577, 2130969976, 2130970528};
    /**
     * COUISwitch has 20 ids, so its last index, themedUncheckedDrawable, is 19.
     */
    public static int[] COUISwitch = {2130968720, 2130968721, 2130968723, 2130968894, 2130969949, 2130969950, 2130969951, 2130969952, 2130970134, 2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970748, 2130970749, 2130970750, 2130970751, 2130970752};
    public static int[] COUITextAppearance = {16843288, 2130970115};
    /**
     * COUITextView lists 16842804 before 16843288, so textAppearance is index 0 and
     * lineSpacingMultiplier is index 1, the reverse of their declaration order above.
     */
    public static int[] COUITextView = {16842804, 16843288};
    public static int[] COUITheme = {2130969239, 2130969303, 2130969967, 2130969968, 2130970569, 2130970892, 2130970893};

    /**
     * With only a private constructor, the class is never instantiated; it exists only to hold the
     * static arrays and indices.
     */
    private R$styleable() {
    }

    static {
        // Each group restarts at 0 because an index is a position within one array. Equal values
        // in different groups, such as COUIButton_android_textColor and COUICheckBox_couiAsyncLoad
        // both being 0, point into different arrays.
        R$styleable.COUIButton_android_textColor = 0;
        R$styleable.COUIButton_animEnable = 1;
        R$styleable.COUIButton_animType = 2;
        R$styleable.COUIButton_brightness = 3;
        R$styleable.COUIButton_circleButton = 4;
        R$styleable.COUIButton_closeLimitTextSize = 5;
        R$styleable.COUIButton_couiRoundType = 6;
        R$styleable.COUIButton_descText = 7;
        R$styleable.COUIButton_disabledColor = 8;
        R$styleable.COUIButton_drawableColor = 9;
        R$styleable.COUIButton_drawableRadius = 10;
        R$styleable.COUIButton_expandOffset = 11;
        R$styleable.COUIButton_isDescType = 12;
        R$styleable.COUIButton_isShowLoadingText = 13;
        R$styleable.COUIButton_loadingText = 14;
        R$styleable.COUIButton_needVibrate = 15;
        R$styleable.COUIButton_pressAlpha = 16;
        R$styleable.COUIButton_pressColor = 17;
        R$styleable.COUIButton_scaleEnable = 18;
        R$styleable.COUIButton_strokeColor = 19;
        R$styleable.COUIButton_strokeWidth = 20;
        R$styleable.COUIButtonLayout_couiLimitMaxWidth = 0;
        R$styleable.COUIButtonLayout_horizontalLayoutPadding = 1;
        R$styleable.COUIButtonLayout_verticalLayoutPadding = 2;
        R$styleable.COUICheckBox_couiAsyncLoad = 0;
        R$styleable.COUICheckBox_couiButton = 1;
        R$styleable.COUICheckBox_couiCheckBoxState = 2;
        // Assignments here follow slot order, so textColorHint is set before hint even though the
        // declarations list them the other way round.
        R$styleable.COUIEditText_android_textColorHint = 0;
        R$styleable.COUIEditText_android_hint = 1;
        R$styleable.COUIEditText_collapsedTextColor = 2;
        R$styleable.COUIEditText_collapsedTextSize = 3;
        R$styleable.COUIEditText_cornerRadius = 4;
        R$styleable.COUIEditText_couiBackgroundMode = 5;
        R$styleable.COUIEditText_couiDefaultStrokeColor = 6;
        R$styleable.COUIEditText_couiDisabledStrokeColor = 7;
        R$styleable.COUIEditText_couiEditTextDeleteIconNormal = 8;
        R$styleable.COUIEditText_couiEditTextDeleteIconPressed = 9;
        R$styleable.COUIEditText_couiEditTextErrorColor = 10;
        R$styleable.COUIEditText_couiEditTextHintLines = 11;
        R$styleable.COUIEditText_couiEditTextIsEllipsis = 12;
        R$styleable.COUIEditText_couiEditTextNoEllipsisText = 13;
        R$styleable.COUIEditText_couiFocusStrokeWidth = 14;
        R$styleable.COUIEditText_couiHintAnimationEnabled = 15;
        R$styleable.COUIEditText_couiHintEnabled = 16;
        R$styleable.COUIEditText_couiStrokeColor = 17;
        R$styleable.COUIEditText_couiStrokeWidth = 18;
        R$styleable.COUIEditText_quickDelete = 19;
        R$styleable.COUIEditText_rectModePaddingTop = 20;
        R$styleable.COUILinearLayout_couiMaxHeight = 0;
        R$styleable.COUILinearLayout_couiMaxWidth = 1;
        R$styleable.COUIRoundImageView_couiBorderRadius = 0;
        R$styleable.COUIRoundImageView_couiHasBorder = 1;
        R$styleable.COUIRoundImageView_couiHasDefaultPic = 2;
        R$styleable.COUIRoundImageView_couiRoundImageViewOutCircleColor = 3;
        R$styleable.COUIRoundImageView_couiType = 4;
        R$styleable.COUIRoundImageView_isImageView = 5;
        R$styleable.COUIRoundImageView_sizeType = 6;
        // The COUISwitch indices run from 0 to 19 without gaps, one per array slot. A missing or
        // repeated number would leave a slot unreachable or read two attributes from one slot.
        R$styleable.COUISwitch_barCheckedDisabledColor = 0;
        R$styleable.COUISwitch_barHeight = 1;
        R$styleable.COUISwitch_barUncheckedDisabledColor = 2;
        R$styleable.COUISwitch_circlePadding = 3;
        R$styleable.COUISwitch_innerCircleCheckedDisabledColor = 4;
        R$styleable.COUISwitch_innerCircleColor = 5;
        R$styleable.COUISwitch_innerCircleUncheckedDisabledColor = 6;
        R$styleable.COUISwitch_innerCircleWidth = 7;
        R$styleable.COUISwitch_loadingDrawable = 8;
        R$styleable.COUISwitch_outerCircleCheckedDisabledColor = 9;
        R$styleable.COUISwitch_outerCircleColor = 10;
        R$styleable.COUISwitch_outerCircleStrokeWidth = 11;
        R$styleable.COUISwitch_outerCircleUncheckedDisabledColor = 12;
        R$styleable.COUISwitch_outerCircleWidth = 13;
        R$styleable.COUISwitch_outerUnCheckedCircleColor = 14;
        R$styleable.COUISwitch_themedCheckedDrawable = 15;
        R$styleable.COUISwitch_themedLoadingCheckedBackground = 16;
        R$styleable.COUISwitch_themedLoadingDrawable = 17;
        R$styleable.COUISwitch_themedLoadingUncheckedBackground = 18;
        R$styleable.COUISwitch_themedUncheckedDrawable = 19;
        R$styleable.COUITextAppearance_android_lineSpacingMultiplier = 0;
        R$styleable.COUITextAppearance_lineSpacingMultiplier = 1;
        // COUITextView's indices are assigned out of order, 1 before 0. Readers see only the final
        // values, so the order of these two statements does not matter.
        R$styleable.COUITextView_android_lineSpacingMultiplier = 1;
        R$styleable.COUITextView_android_textAppearance = 0;
        R$styleable.COUITheme_couiEmptyHint = 0;
        R$styleable.COUITheme_couiIsSplitHideWithActionBar = 1;
        R$styleable.COUITheme_isCOUIDarkTheme = 2;
        R$styleable.COUITheme_isCOUITheme = 3;
        R$styleable.COUITheme_startingWindowTitle = 4;
        R$styleable.COUITheme_windowPreviewType = 5;
        // windowSnapshotPreviewToken takes 6, the last slot of the seven-entry COUITheme array,
        // where 2130970893 sits.
        R$styleable.COUITheme_windowSnapshotPreviewToken = 6;
    }
}
