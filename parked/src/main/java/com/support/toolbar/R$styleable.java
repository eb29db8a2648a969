/*
 * Pairs attribute ID arrays with index constants. Each int[] lists attribute IDs from R$attr, and
 * in two cases android.R.attr.gravity, for one view. Each Name_attr constant gives that
 * attribute's position in the array. A view passes the array to obtainStyledAttributes and reads
 * the returned TypedArray at those positions, so every index must equal its attribute's slot.
 * Every array shown lists its IDs in ascending value order, and the indexes follow that order.
 * Because R$attr fields are not final, each array copies their values when this class initializes,
 * and later changes to R$attr do not reach it.
 */
package com.support.toolbar;

public final class R$styleable {
    /**
     * These indexes come before their array in the source. That is harmless, because no field in
     * this class reads another field of this class during initialization.
     */
    public static int COUICollapsableAppBarLayout_endPaddingBottom = 0;
    public static int COUICollapsableAppBarLayout_mode = 1;
    public static int COUICollapsableAppBarLayout_startPaddingBottom = 2;
    public static int COUICollapsableAppBarLayout_subtitleHideEnable = 3;
    /**
     * Template styleable for COUICollapsable
     */
    public static int[] COUICollapsableAppBarLayout = {
            R$attr.endPaddingBottom, R$attr.mode, R$attr.startPaddingBottom, R$attr.subtitleHideEnable
    };
    /**
     * This is a single-entry array, so its only index, declared just below, is 0.
     */
    public static int[] COUICollapsingToolbarLayout = {
            R$attr.iconView
    };
    public static int COUICollapsingToolbarLayout_iconView = 0;
    /**
     * As an example of value order, index 2 reads dividerStartAlpha (0x7f040445), which sorts
     * after dividerEndAlpha (0x7f04043f) and dividerEndMarginHorizontal (0x7f040440).
     */
    public static int[] COUIDividerAppBarLayout = {
            R$attr.dividerEndAlpha,
            R$attr.dividerEndMarginHorizontal,
            R$attr.dividerStartAlpha,
            R$attr.dividerStartMarginHorizontal,
            R$attr.hasDivider
    };
    public static int COUIDividerAppBarLayout_dividerEndAlpha = 0;
    public static int COUIDividerAppBarLayout_dividerEndMarginHorizontal = 1;
    public static int COUIDividerAppBarLayout_dividerStartAlpha = 2;
    public static int COUIDividerAppBarLayout_dividerStartMarginHorizontal = 3;
    public static int COUIDividerAppBarLayout_hasDivider = 4;
    /**
     * Search Bar
     */
    public static int[] COUISearchBar = {
            R$attr.couiHideFunctionalButton,
            R$attr.couiSearchClearSelector,
            R$attr.couiSearchIcon,
            R$attr.functionalButtonText,
            R$attr.functionalButtonTextColor,
            R$attr.inputTextColor,
            R$attr.inputTextSize,
            R$attr.normalHintColor,
            R$attr.searchHint
    };
    /**
     * Slot 1 here holds couiSearchClearSelector. In COUISearchViewAnimate the same attribute sits
     * at index 2, because that array starts with gravity and buttonDivider. Indexes belong to one
     * array and cannot be reused across arrays.
     */
    public static int COUISearchBar_couiHideFunctionalButton = 0;
    public static int COUISearchBar_couiSearchClearSelector = 1;
    public static int COUISearchBar_couiSearchIcon = 2;
    public static int COUISearchBar_functionalButtonText = 3;
    public static int COUISearchBar_functionalButtonTextColor = 4;
    public static int COUISearchBar_inputTextColor = 5;
    public static int COUISearchBar_inputTextSize = 6;
    public static int COUISearchBar_normalHintColor = 7;
    public static int COUISearchBar_searchHint = 8;


    /**
     * This array has sixteen entries, with the framework gravity attribute first, and its indexes
     * run from 0 to 15.
     */
    public static int[] COUISearchViewAnimate = {
            android.R.attr.gravity,
            R$attr.buttonDivider,
            R$attr.couiSearchClearSelector,
            R$attr.couiSearchIcon,
            R$attr.couiSearchViewAnimateType,
            R$attr.couiSearchViewMainIcon,
            R$attr.couiSearchViewSubIcon,
            R$attr.functionalButtonText,
            R$attr.functionalButtonTextColor,
            R$attr.inputHintTextColor,
            R$attr.inputTextColor,
            R$attr.inputTextSize,
            R$attr.normalBackground,
            R$attr.normalHintColor,
            R$attr.searchBackground,
            R$attr.searchHint
    };
    /**
     * The android_ prefix marks the slot that holds the framework gravity attribute rather than
     * one from R$attr.
     */
    public static int COUISearchViewAnimate_android_gravity = 0;
    public static int COUISearchViewAnimate_buttonDivider = 1;
    public static int COUISearchViewAnimate_couiSearchClearSelector = 2;
    public static int COUISearchViewAnimate_couiSearchIcon = 3;

    public static int COUISearchViewAnimate_couiSearchViewAnimateType = 4;

    public static int COUISearchViewAnimate_couiSearchViewMainIcon = 5;

    public static int COUISearchViewAnimate_couiSearchViewSubIcon = 6;
    public static int COUISearchViewAnimate_functionalButtonText = 7;
    public static int COUISearchViewAnimate_functionalButtonTextColor = 8;

    public static int COUISearchViewAnimate_inputHintTextColor = 9;

    public static int COUISearchViewAnimate_inputTextColor = 10;
    public static int COUISearchViewAnimate_inputTextSize = 11;
    public static int COUISearchViewAnimate_normalBackground = 12;
    public static int COUISearchViewAnimate_normalHintColor = 13;
    public static int COUISearchViewAnimate_searchBackground = 14;
    public static int COUISearchViewAnimate_searchHint = 15;
    /**
     * COUIToolbar
     */
    public static int[] COUIToolbar = {
            android.R.attr.gravity,
            R$attr.minTitleTextSize,
            R$attr.supportButtonGravity,
            R$attr.supportCollapseContentDescription,
            R$attr.supportCollapseIcon,
            R$attr.supportContentInsetEnd,
            R$attr.supportContentInsetLeft,
            R$attr.supportContentInsetRight,
            R$attr.supportContentInsetStart,
            R$attr.supportIsTiny,
            R$attr.supportMaxButtonHeight,
            R$attr.supportMaxTitleWidth,
            R$attr.supportNavigationContentDescription,
            R$attr.supportNavigationIcon,
            R$attr.supportPanelStyle,
            R$attr.supportPopupTheme,
            R$attr.supportSubtitle,
            R$attr.supportSubtitleTextAppearance,
            R$attr.supportTitle,
            R$attr.supportTitleMarginBottom,
            R$attr.supportTitleMarginEnd,
            R$attr.supportTitleMarginStart,
            R$attr.supportTitleMarginTop,
            R$attr.supportTitleMargins,
            R$attr.supportTitlePaddingBottom,
            R$attr.supportTitlePaddingTop,
            R$attr.supportTitleTextAppearance,
            R$attr.supportToolbarNavigationDividerStyle,
            R$attr.titleCenter,
            R$attr.titleType
    };
    /**
     * There are thirty indexes, 0 to 29, one per entry of COUIToolbar. For example, reading at
     * COUIToolbar_supportTitleMarginStart, which is 21, returns the value styled for
     * R$attr.supportTitleMarginStart, the twenty-second array entry. Inserting an attribute into
     * the array shifts every later slot, so each later index would have to rise by one.
     */
    public static int COUIToolbar_android_gravity = 0;
    public static int COUIToolbar_minTitleTextSize = 1;
    public static int COUIToolbar_supportButtonGravity = 2;
    public static int COUIToolbar_supportCollapseContentDescription = 3;
    public static int COUIToolbar_supportCollapseIcon = 4;
    public static int COUIToolbar_supportContentInsetEnd = 5;
    public static int COUIToolbar_supportContentInsetLeft = 6;
    public static int COUIToolbar_supportContentInsetRight = 7;
    public static int COUIToolbar_supportContentInsetStart = 8;
    public static int COUIToolbar_supportIsTiny = 9;
    public static int COUIToolbar_supportMaxButtonHeight = 10;
    public static int COUIToolbar_supportMaxTitleWidth = 11;
    public static int COUIToolbar_supportNavigationContentDescription = 12;
    public static int COUIToolbar_supportNavigationIcon = 13;
    public static int COUIToolbar_supportPanelStyle = 14;
    public static int COUIToolbar_supportPopupTheme = 15;
    public static int COUIToolbar_supportSubtitle = 16;
    public static int COUIToolbar_supportSubtitleTextAppearance = 17;
    public static int COUIToolbar_supportTitle = 18;
    public static int COUIToolbar_supportTitleMarginBottom = 19;
    public static int COUIToolbar_supportTitleMarginEnd = 20;
    public static int COUIToolbar_supportTitleMarginStart = 21;
    public static int COUIToolbar_supportTitleMarginTop = 22;
    /**
     * supportTitleMargins, at 23, is its own slot next to the four per-side margins at 19 to 22.
     * Which one wins when both are set is decided by the code that reads them, not here.
     */
    public static int COUIToolbar_supportTitleMargins = 23;
    public static int COUIToolbar_supportTitlePaddingBottom = 24;
    public static int COUIToolbar_supportTitlePaddingTop = 25;
    public static int COUIToolbar_supportTitleTextAppearance = 26;
    public static int COUIToolbar_supportToolbarNavigationDividerStyle = 27;

    /**
     * titleCenter and titleType fill the last two slots, 28 and 29, because their IDs, 0x7f04089e
     * and 0x7f0408ad, are the largest in the array.
     */
    public static int COUIToolbar_titleCenter = 28;
    public static int COUIToolbar_titleType = 29;

    /**
     * The private constructor blocks instantiation, so the class serves only as a holder of static
     * fields.
     */
    private R$styleable() {}
}
