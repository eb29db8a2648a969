/*
 * Pairs five styleable arrays with index constants. Each array lists attribute identifiers from
 * this package's R$attr in ascending order, and each constant is the position of one attribute in
 * its own array. When an array is passed to obtainStyledAttributes, the returned TypedArray keeps
 * the same order, so the constants index into that result; reordering an array without renumbering
 * its constants would read the wrong attribute.
 */
package com.support.reddot;

public final class R$styleable {
    /**
     * Sixteen entries, indices 0 to 15; for example, COUIHintRedDot_couiHintRedPointNum is 8, and
     * element 8 is 2130969270, the identifier of couiHintRedPointNum.
     */
    public static int[] COUIHintRedDot = {2130969213, 2130969222, 2130969238, 2130969259, 2130969264, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969311, 2130969312, 2130969342, 2130969450, 2130969451};
    public static int COUIHintRedDot_couiCornerRadius = 0;
    public static int COUIHintRedDot_couiDotDiameter = 1;
    public static int COUIHintRedDot_couiEllipsisDiameter = 2;
    public static int COUIHintRedDot_couiHeight = 3;
    public static int COUIHintRedDot_couiHintRedDotColor = 4;
    public static int COUIHintRedDot_couiHintRedDotTextColor = 5;
    public static int COUIHintRedDot_couiHintRedDotType = 6;
    public static int COUIHintRedDot_couiHintRedPointMode = 7;
    public static int COUIHintRedDot_couiHintRedPointNum = 8;
    public static int COUIHintRedDot_couiHintRedPointText = 9;
    public static int COUIHintRedDot_couiHintTextSize = 10;
    public static int COUIHintRedDot_couiLargeTextSize = 11;
    public static int COUIHintRedDot_couiLargeWidth = 12;
    public static int COUIHintRedDot_couiMediumWidth = 13;
    public static int COUIHintRedDot_couiSmallTextSize = 14;
    public static int COUIHintRedDot_couiSmallWidth = 15;
    /**
     * couiHintRedPointMode sits at index 7 in COUIHintRedDot but at index 2 here, so an index
     * constant is valid only with the array whose name it carries.
     */
    public static int[] COUIRedDotFrameLayout = {2130968640, 2130968641, 2130969269, 2130969271};
    public static int COUIRedDotFrameLayout_anchorViewDpSize = 0;
    public static int COUIRedDotFrameLayout_anchorViewShapeType = 1;
    public static int COUIRedDotFrameLayout_couiHintRedPointMode = 2;
    public static int COUIRedDotFrameLayout_couiHintRedPointText = 3;
    /**
     * Nine entries; the four per-corner radii sit apart at 1, 2, 7 and 8 because the list follows
     * identifier order, not meaning.
     */
    public static int[] COUITagBackgroundView = {2130969126, 2130969505, 2130969506, 2130969507, 2130969508, 2130969511, 2130969512, 2130969513, 2130969514};
    public static int COUITagBackgroundView_couiColorBackgroundWithTag = 0;
    public static int COUITagBackgroundView_couiTagBLCornerRadius = 1;
    public static int COUITagBackgroundView_couiTagBRCornerRadius = 2;
    public static int COUITagBackgroundView_couiTagBackgroundColor = 3;
    public static int COUITagBackgroundView_couiTagCornerRadius = 4;
    public static int COUITagBackgroundView_couiTagStrokeColor = 5;
    public static int COUITagBackgroundView_couiTagStrokeWidth = 6;
    public static int COUITagBackgroundView_couiTagTLCornerRadius = 7;
    public static int COUITagBackgroundView_couiTagTRCornerRadius = 8;
    /**
     * Two entries: the repeat limit at 0 and the speed at 1.
     */
    public static int[] COUITagMarqueeScrollView = {2130969509, 2130969510};
    public static int COUITagMarqueeScrollView_couiTagMarqueeRepeatLimit = 0;
    public static int COUITagMarqueeScrollView_couiTagMarqueeSpeed = 1;
    /**
     * Seven entries, indices 0 to 6, with both left-drawable attributes at 2 and 3, between the
     * image attributes and the text attributes.
     */
    public static int[] COUITagView = {2130969224, 2130969225, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519};
    public static int COUITagView_couiDrawableTagViewImage = 0;
    public static int COUITagView_couiDrawableTagViewImageTint = 1;
    public static int COUITagView_couiTagViewLeftDrawable = 2;
    public static int COUITagView_couiTagViewLeftDrawableTint = 3;
    public static int COUITagView_couiTagViewText = 4;
    public static int COUITagView_couiTagViewTextColor = 5;
    public static int COUITagView_couiTagViewTextSize = 6;

    private R$styleable() {
    }
}
