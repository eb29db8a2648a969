/*
 * Declares integer IDs for custom view attributes, one static field per attribute. R$styleable
 * builds its attribute arrays from these fields, so each value here reappears in one or more of
 * those arrays. The fields are not final, so they are not compile-time constants: readers load the
 * current value at run time. The arrays in R$styleable copy whatever values these fields hold when
 * R$styleable is initialized. Every value shares the upper bits 0x7f04.
 */
package com.support.toolbar;

public final class R$attr {
    /**
     * minTitleTextSize fills slot 1 of R$styleable.COUIToolbar, between the framework gravity
     * attribute and supportButtonGravity. Changing this value changes which attribute that slot
     * reads.
     */
    public static int minTitleTextSize=0x7f04066c;
    public static int subtitleHideEnable=0x7f0407e2;
    public static int supportCollapseIcon=0x7f0407ef;
    public static int titleType=0x7f0408ad;
    /** Whether the title should be centered in a Toolbar
     */
    public static int titleCenter=0x7f04089e;
    /** main icon for coui search view
     */
    public static int couiSearchViewMainIcon=0x7f04035b;
    /** 设置 searchbar 是否要显示功能按钮
     */
    public static int couiHideFunctionalButton=0x7f0402ac;
    /** 搜索栏默认样式</br>
     */
    public static int couiSearchBarStyle=0x7f040356;
    /**
     * couiSearchViewAnimateStyle is not in any R$styleable array, so no index constant refers to
     * it.
     */
    public static int couiSearchViewAnimateStyle=0x7f040359;
    /**
     * couiSearchClearSelector is shared: it sits at index 1 of R$styleable.COUISearchBar and at
     * index 2 of COUISearchViewAnimate, so one value here feeds both arrays.
     */
    public static int couiSearchClearSelector=0x7f040357;
    /** 搜索图标
     */
    public static int couiSearchIcon=0x7f040358;
    /**
     * couiSearchViewAnimateType (0x7f04035a) sorts between couiSearchIcon (0x7f040358) and
     * couiSearchViewMainIcon (0x7f04035b), which is why it takes index 4 in COUISearchViewAnimate.
     */
    public static int couiSearchViewAnimateType=0x7f04035a;
    public static int couiSearchViewSelectorColorPressed=0x7f04035d;
    public static int couiSearchViewNormalHintColorDisable=0x7f04035c;
    public static int couiSearchviewHintBgColorDisabled=0x7f04035f;
    public static int couiSearchviewHintBgColorNormal=0x7f040360;
    /**
     * dividerStartAlpha lands at index 2 of COUIDividerAppBarLayout, after both dividerEnd fields,
     * because that array is in value order: 0x7f04043f and 0x7f040440 come before 0x7f040445.
     */
    public static int dividerStartAlpha=0x7f040445;
    /**
     * startPaddingBottom and endPaddingBottom both belong to COUICollapsableAppBarLayout, at
     * indexes 2 and 0.
     */
    public static int startPaddingBottom=0x7f0407c7;
    /**
     * functionalButtonText and functionalButtonTextColor are in both COUISearchBar, at 3 and 4,
     * and COUISearchViewAnimate, at 7 and 8.
     */
    public static int functionalButtonText=0x7f040507;
    /**  input text color
     */
    public static int inputTextColor=0x7f040562;
    /**  input text size
     */
    public static int inputTextSize=0x7f040563;
    /** Specify divider's start margin horizontal
     */
    public static int dividerStartMarginHorizontal=0x7f040446;
    public static int functionalButtonTextColor=0x7f040508;
    /**  background color for normal state
     */
    public static int normalBackground=0x7f0406b8;
    public static int buttonDivider=0x7f0400d8;
    public static int couiSearchViewSubIcon=0x7f04035e;
    public static int couiToolbarNavigationButtonStyle=0x7f0403e3;
    public static int couiToolbarStyle=0x7f0403e4;
    public static int dividerEndAlpha=0x7f04043f;
    public static int dividerEndMarginHorizontal=0x7f040440;
    public static int endPaddingBottom=0x7f040486;
    public static int hasDivider=0x7f040516;
    public static int iconView=0x7f04053e;
    public static int inputHintTextColor=0x7f040561;
    /**
     * mode is index 1 of COUICollapsableAppBarLayout.
     */
    public static int mode=0x7f040676;
    public static int normalHintColor=0x7f0406b9;
    public static int searchBackground=0x7f040764;
    public static int searchHint=0x7f040765;
    public static int supportButtonGravity=0x7f0407ed;
    public static int supportCollapseContentDescription=0x7f0407ee;
    public static int supportContentInsetEnd=0x7f0407f2;
    public static int supportContentInsetLeft=0x7f0407f3;
    public static int supportContentInsetRight=0x7f0407f4;
    public static int supportContentInsetStart=0x7f0407f5;
    public static int supportIsTiny=0x7f0407f8;
    public static int supportMaxButtonHeight=0x7f0407f9;
    public static int supportMaxTitleWidth=0x7f0407fa;
    public static int supportNavigationContentDescription=0x7f0407fb;
    public static int supportNavigationIcon=0x7f0407fc;
    public static int supportPanelStyle=0x7f0407fd;
    public static int supportPopupTheme=0x7f0407ff;
    public static int supportSubtitle=0x7f040801;
    public static int supportSubtitleTextAppearance=0x7f040802;
    public static int supportTitle=0x7f040803;
    public static int supportTitleMarginBottom=0x7f040804;
    public static int supportTitleMarginEnd=0x7f040805;
    public static int supportTitleMarginStart=0x7f040806;
    public static int supportTitleMarginTop=0x7f040807;
    public static int supportTitleMargins=0x7f040808;
    public static int supportTitlePaddingBottom=0x7f040809;
    public static int supportTitlePaddingTop=0x7f04080a;
    public static int supportTitleTextAppearance=0x7f04080b;
    public static int supportToolbarNavigationDividerStyle=0x7f04080c;
    public static int toolbarMenuIconColor=0x7f0408b2;

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * fields.
     */
    private R$attr() {}
}
