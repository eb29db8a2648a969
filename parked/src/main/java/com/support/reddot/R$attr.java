/*
 * Holds Android resource identifiers for the attributes of the red dot, tag, tag background and
 * marquee views. The styleable arrays in this package list these same numbers, so a value changed
 * here must still match its entries there, or attribute lookups read the wrong slot.
 */
package com.support.reddot;

public final class R$attr {
    public static int anchorViewDpSize = 2130968640;
    public static int anchorViewShapeType = 2130968641;
    public static int couiColorBackgroundWithTag = 2130969126;
    public static int couiCornerRadius = 2130969213;
    public static int couiDotDiameter = 2130969222;
    public static int couiDrawableTagViewImage = 2130969224;
    public static int couiDrawableTagViewImageTint = 2130969225;
    public static int couiEllipsisDiameter = 2130969238;
    public static int couiHeight = 2130969259;
    public static int couiHintRedDotColor = 2130969264;
    /**
     * couiHintRedDotSmallStyle and couiHintRedDotStyle appear in none of this package's styleable
     * arrays, so no index constant exists for them.
     */
    public static int couiHintRedDotSmallStyle = 2130969265;
    public static int couiHintRedDotStyle = 2130969266;
    public static int couiHintRedDotTextColor = 2130969267;
    public static int couiHintRedDotType = 2130969268;
    /**
     * couiHintRedPointMode and couiHintRedPointText are each listed in two styleable arrays,
     * COUIHintRedDot and COUIRedDotFrameLayout, at different positions.
     */
    public static int couiHintRedPointMode = 2130969269;
    public static int couiHintRedPointNum = 2130969270;
    public static int couiHintRedPointText = 2130969271;
    public static int couiHintTextSize = 2130969272;
    public static int couiLargeTextSize = 2130969311;
    public static int couiLargeWidth = 2130969312;
    public static int couiMediumWidth = 2130969342;
    public static int couiSmallTextSize = 2130969450;
    public static int couiSmallWidth = 2130969451;
    public static int couiTagBLCornerRadius = 2130969505;
    public static int couiTagBRCornerRadius = 2130969506;
    public static int couiTagBackgroundColor = 2130969507;
    public static int couiTagCornerRadius = 2130969508;
    public static int couiTagMarqueeRepeatLimit = 2130969509;
    public static int couiTagMarqueeSpeed = 2130969510;
    public static int couiTagStrokeColor = 2130969511;
    public static int couiTagStrokeWidth = 2130969512;
    public static int couiTagTLCornerRadius = 2130969513;
    public static int couiTagTRCornerRadius = 2130969514;
    public static int couiTagViewLeftDrawable = 2130969515;
    public static int couiTagViewLeftDrawableTint = 2130969516;
    public static int couiTagViewText = 2130969517;
    public static int couiTagViewTextColor = 2130969518;
    public static int couiTagViewTextSize = 2130969519;

    /**
     * The private constructor blocks instances; the class only holds static identifiers.
     */
    private R$attr() {
    }
}
