/*
 * Groups attribute identifiers from R$attr into four arrays, one per widget, each with index
 * constants giving every attribute's position. A styled-attribute result built from an array is
 * indexed with these constants, so each constant must equal its attribute's position in that
 * array.
 */
package com.support.panel;

public final class R$styleable {
    /**
     * The ten values are ascending and match couiHandleViewHasPressAnim through
     * panelDragViewTintColor in R$attr. couiPanelLayoutWithShadowTint lies between
     * couiPanelEdgeToEdge and couiPanelPaddingBottom in R$attr but is left out here, so
     * couiPanelPaddingBottom is index 3, not 4.
     */
    public static int[] COUIBottomSheetDialog = new int[]{0x7f0402a8, 0x7f0402d5, 0x7f040312, 0x7f040314, 0x7f040315, 0x7f040365, 0x7f0406e4, 0x7f0406e5, 0x7f0406e6, 0x7f0406e7};
    public static int COUIBottomSheetDialog_couiHandleViewHasPressAnim = 0;
    public static int COUIBottomSheetDialog_couiIsHandlePanel = 1;
    public static int COUIBottomSheetDialog_couiPanelEdgeToEdge = 2;
    public static int COUIBottomSheetDialog_couiPanelPaddingBottom = 3;
    public static int COUIBottomSheetDialog_couiPanelSupportExitBlockingAnimation = 4;
    public static int COUIBottomSheetDialog_couiShowMaxHeight = 5;
    public static int COUIBottomSheetDialog_panelBackground = 6;
    public static int COUIBottomSheetDialog_panelBackgroundTintColor = 7;
    public static int COUIBottomSheetDialog_panelDragViewIcon = 8;
    public static int COUIBottomSheetDialog_panelDragViewTintColor = 9;
    /**
     * The three values follow the order in R$attr: dragViewIcon at 0, dragViewTintColor at 1 and
     * hasShadowNinePatchDrawable at 2.
     */
    public static int[] COUIDraggableVerticalLinearLayout = new int[]{0x7f040459, 0x7f04045a, 0x7f040518};
    public static int COUIDraggableVerticalLinearLayout_dragViewIcon = 0;
    public static int COUIDraggableVerticalLinearLayout_dragViewTintColor = 1;
    public static int COUIDraggableVerticalLinearLayout_hasShadowNinePatchDrawable = 2;
    /**
     * This array has one element, so maxPanelHeight is always index 0.
     */
    public static int[] COUIPanelPercentFrameLayout = new int[]{0x7f04065c};
    public static int COUIPanelPercentFrameLayout_maxPanelHeight = 0;
    /**
     * The values are ordered bottom, left, right, top, as in R$attr, so ignoreWindowInsetsTop is
     * read at index 3, not 0.
     */
    public static int[] IgnoreWindowInsetsFrameLayout = new int[]{0x7f040546, 0x7f040547, 0x7f040548, 0x7f040549};
    public static int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsBottom = 0;
    public static int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsLeft = 1;
    public static int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsRight = 2;
    public static int IgnoreWindowInsetsFrameLayout_ignoreWindowInsetsTop = 3;

    private R$styleable() {
    }
}
