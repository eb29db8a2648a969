/*
 * Attribute identifiers for chips and chip groups, one non-final static int each, read at run time
 * rather than inlined. The same values appear as entries in the COUIChip and COUIChipGroup arrays
 * of R$styleable. Code reads an attribute's value through the matching index constant there, not
 * through these ids directly.
 */
package com.support.chip;

public final class R$attr {
    /**
     * Colour attributes come in checked and unchecked sets, each with normal and disabled forms
     * for background, text and icon tint. checkDisabledTextColor and checkedDisabledTextColor are
     * separate ids (2130968839 and 2130968850), as are disabledTextColor and
     * uncheckedDisabledTextColor.
     */
    public static int checkDisabledTextColor = 2130968839;
    public static int checkedBackgroundColor = 2130968844;
    /**
     * These ids are indexed in COUIChipGroup: checkedChip, chipSpacing and its two directional
     * forms, collapsedMaxRows, isCollapsable, isCollapsed, selectionRequired, singleLine and
     * singleSelection. All the others except the two style attributes are indexed in COUIChip.
     */
    public static int checkedChip = 2130968846;
    public static int checkedChipIconTint = 2130968847;
    public static int checkedDisabledBackgroundColor = 2130968848;
    public static int checkedDisabledChipIconTint = 2130968849;
    public static int checkedDisabledTextColor = 2130968850;
    public static int checkedFontFamily = 2130968851;
    public static int checkedTextAppearance = 2130968860;
    public static int checkedTextColor = 2130968861;
    public static int chipAnimationEnable = 2130968868;
    public static int chipCornerRadius = 2130968870;
    public static int chipEndPadding = 2130968871;
    public static int chipIcon = 2130968873;
    public static int chipIconApplyTint = 2130968874;
    public static int chipIconEndPadding = 2130968876;
    public static int chipIconSize = 2130968877;
    public static int chipIconStartPadding = 2130968878;
    public static int chipIconVisible = 2130968880;
    public static int chipSpacing = 2130968883;
    public static int chipSpacingHorizontal = 2130968884;
    public static int chipSpacingVertical = 2130968885;
    public static int chipStartPadding = 2130968887;
    public static int chipTextMaxWidth = 2130968892;
    public static int closeIcon = 2130968912;
    public static int closeIconEndPadding = 2130968914;
    public static int closeIconSize = 2130968915;
    public static int closeIconStartPadding = 2130968916;
    public static int closeIconTouchBoundsSize = 2130968918;
    public static int closeIconVisible = 2130968919;
    public static int collapsedMaxRows = 2130968924;
    /**
     * couiChipGroupStyle and couiChipStyle appear in neither styleable array, so R$styleable has
     * no index for them.
     */
    public static int couiChipGroupStyle = 2130969089;
    public static int couiChipStyle = 2130969090;
    public static int disabledTextColor = 2130969658;
    public static int isCollapsable = 2130969969;
    public static int isCollapsed = 2130969970;
    public static int openCheckedTextFontFamily = 2130970317;
    public static int selectionRequired = 2130970485;
    public static int singleLine = 2130970523;
    public static int singleSelection = 2130970525;
    public static int textEndPadding = 2130970724;
    public static int textStartPadding = 2130970739;
    public static int uncheckedBackgroundColor = 2130970842;
    public static int uncheckedChipIconTint = 2130970843;
    public static int uncheckedDisabledBackgroundColor = 2130970844;
    public static int uncheckedDisabledChipIconTint = 2130970845;
    public static int uncheckedDisabledTextColor = 2130970846;
    public static int uncheckedTextColor = 2130970847;

    private R$attr() {
    }
}
