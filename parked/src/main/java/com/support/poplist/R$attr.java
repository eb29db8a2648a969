/*
 * Holds int identifiers for theme attributes, and its private constructor blocks instances. The
 * values of all five RoundFrameLayout and PopupWindowCompat attributes reappear inside the arrays
 * of R$styleable, so a change here must be made there too.
 */
package com.support.poplist;

public final class R$attr
{
    private R$attr()
    {
    }

    public static int couiAutoCompleteWindowBackground = 2130969048;
    public static int couiClipType = 2130969115;
    public static int couiPopupListWindowTextColor = 2130969377;
    public static int couiPopupListWindowTextColorDisabled = 2130969378;
    public static int couiPopupListWindowTextColorNormal = 2130969379;
    public static int couiPopupWindowBackground = 2130969390;
    public static int couiRoundCornerRadius = 2130969410;
    public static int couirfRoundCornerWeight = 2130969598;
    public static int rfRadius = 2130970440;
    public static int supportPopupElevation = 2130970622;
}
