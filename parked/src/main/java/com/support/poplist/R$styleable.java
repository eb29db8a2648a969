/*
 * Pairs attribute arrays with index fields that give each attribute's position in its array.
 */
package com.support.poplist;

public final class R$styleable
{
    private R$styleable()
    {
    }

    /**
     * This field has no initializer, so it is 0. Index 0 of PopupWindowCompat holds 16843465, and
     * index 1 holds 2130970622, the supportPopupElevation attr.
     */
    public static int PopupWindowCompat_android_popupAnimationStyle;
    public static int[] PopupWindowCompat = {16843465, 2130970622};
    public static int PopupWindowCompat_supportPopupElevation = 1;
    public static int RoundFrameLayout_couiClipType;
    /**
     * The elements ascend, and the indexes 0 to 3 follow that order. couiClipType is left unset,
     * so its index is 0.
     */
    public static int[] RoundFrameLayout = {2130969115, 2130969410, 2130969598, 2130970440};
    public static int RoundFrameLayout_couiRoundCornerRadius = 1;
    public static int RoundFrameLayout_couirfRoundCornerWeight = 2;
    public static int RoundFrameLayout_rfRadius = 3;
}
