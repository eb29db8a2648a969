/*
 * Maps chip and chip-group attributes to positions in two attribute-id arrays. Each int constant
 * is the position of one attribute in its array, and so the position of that attribute's value in
 * a TypedArray read with that array. COUIChip has 45 ids at indexes 0 to 44, and COUIChipGroup has
 * 10 ids at indexes 0 to 9. Both are in ascending order. An index constant and its array must
 * change together, or a constant reads another attribute's value.
 */
package com.support.chip;

public final class R$styleable {
    /**
     * Declaration order does not follow index order: the nine android_ fields take indexes 0
     * through 8, matching the nine smaller ids at the start of COUIChip, so read the index from
     * the value, not from where the field is listed.
     */
    public static int COUIChip_android_checkable = 8;
    public static int COUIChip_android_checked = 3;
    public static int COUIChip_android_ellipsize = 2;
    public static int COUIChip_android_maxWidth = 4;
    public static int COUIChip_android_minHeight = 6;
    public static int COUIChip_android_minWidth = 5;
    public static int COUIChip_android_text = 7;
    public static int COUIChip_android_textAppearance = 0;
    public static int COUIChip_android_textSize = 1;
    public static int COUIChip_checkDisabledTextColor = 9;
    public static int COUIChip_checkedBackgroundColor = 10;
    public static int COUIChip_checkedChipIconTint = 11;
    public static int COUIChip_checkedDisabledBackgroundColor = 12;
    public static int COUIChip_checkedDisabledChipIconTint = 13;
    public static int COUIChip_checkedDisabledTextColor = 14;
    public static int COUIChip_checkedFontFamily = 15;
    public static int COUIChip_checkedTextAppearance = 16;
    public static int COUIChip_checkedTextColor = 17;
    public static int COUIChip_chipAnimationEnable = 18;
    public static int COUIChip_chipCornerRadius = 19;
    public static int COUIChip_chipEndPadding = 20;
    public static int COUIChip_chipIcon = 21;
    public static int COUIChip_chipIconApplyTint = 22;
    public static int COUIChip_chipIconEndPadding = 23;
    public static int COUIChip_chipIconSize = 24;
    public static int COUIChip_chipIconStartPadding = 25;
    public static int COUIChip_chipIconVisible = 26;
    public static int COUIChip_chipStartPadding = 27;
    public static int COUIChip_chipTextMaxWidth = 28;
    public static int COUIChip_closeIcon = 29;
    public static int COUIChip_closeIconEndPadding = 30;
    public static int COUIChip_closeIconSize = 31;
    public static int COUIChip_closeIconStartPadding = 32;
    public static int COUIChip_closeIconTouchBoundsSize = 33;
    public static int COUIChip_closeIconVisible = 34;
    public static int COUIChip_disabledTextColor = 35;
    public static int COUIChip_openCheckedTextFontFamily = 36;
    public static int COUIChip_textEndPadding = 37;
    public static int COUIChip_textStartPadding = 38;
    public static int COUIChip_uncheckedBackgroundColor = 39;
    public static int COUIChip_uncheckedChipIconTint = 40;
    public static int COUIChip_uncheckedDisabledBackgroundColor = 41;
    public static int COUIChip_uncheckedDisabledChipIconTint = 42;
    public static int COUIChip_uncheckedDisabledTextColor = 43;
    public static int COUIChip_uncheckedTextColor = 44;
    /**
     * Group indexes start again at 0 because they point into COUIChipGroup, not COUIChip.
     */
    public static int COUIChipGroup_checkedChip = 0;
    public static int COUIChipGroup_chipSpacing = 1;
    public static int COUIChipGroup_chipSpacingHorizontal = 2;
    public static int COUIChipGroup_chipSpacingVertical = 3;
    public static int COUIChipGroup_collapsedMaxRows = 4;
    public static int COUIChipGroup_isCollapsable = 5;
    public static int COUIChipGroup_isCollapsed = 6;
    public static int COUIChipGroup_selectionRequired = 7;
    public static int COUIChipGroup_singleLine = 8;
    public static int COUIChipGroup_singleSelection = 9;
    /**
     * Example: COUIChip_chipIcon is 21, and element 21 here is 2130968873, equal to
     * R$attr.chipIcon; COUIChip_checkDisabledTextColor is 9, and element 9 is 2130968839, equal to
     * R$attr.checkDisabledTextColor.
     */
    public static int[] COUIChip = {16842804, 16842901, 16842923, 16843014, 16843039, 16843071, 16843072, 16843087, 16843237, 2130968839, 2130968844, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968860, 2130968861, 2130968868, 2130968870, 2130968871, 2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130968880, 2130968887, 2130968892, 2130968912, 2130968914, 2130968915, 2130968916, 2130968918, 2130968919, 2130969658, 2130970317, 2130970724, 2130970739, 2130970842, 2130970843, 2130970844, 2130970845, 2130970846, 2130970847};
    /**
     * Example: COUIChipGroup_collapsedMaxRows is 4, and element 4 here is 2130968924, equal to
     * R$attr.collapsedMaxRows. Inserting an id shifts every later position, so the constants after
     * it would then point at the wrong attribute.
     */
    public static int[] COUIChipGroup = {2130968846, 2130968883, 2130968884, 2130968885, 2130968924, 2130969969, 2130969970, 2130970485, 2130970523, 2130970525};

    private R$styleable() {
    }
}
