/*
 * Holds integer identifiers for panel and bottom-sheet attributes: drag-handle icon and tint,
 * panel background and tint, padding, maximum height and which window insets to ignore.
 * R$styleable gathers most of these into per-widget arrays. Some appear in none of them, such as
 * couiPanelLayoutWithShadowTint and the two style attributes.
 */
package com.support.panel;

public final class R$attr {
    public static int couiBottomSheetDialogStyle = 0x7f0401e1;
    public static int couiDraggableVerticalLinearLayoutStyle = 0x7f040287;
    public static int couiHandleViewHasPressAnim = 0x7f0402a8;
    public static int couiIsHandlePanel = 0x7f0402d5;
    public static int couiPanelEdgeToEdge = 0x7f040312;
    public static int couiPanelLayoutWithShadowTint = 0x7f040313;
    public static int couiPanelPaddingBottom = 0x7f040314;
    public static int couiPanelSupportExitBlockingAnimation = 0x7f040315;
    public static int couiShowMaxHeight = 0x7f040365;
    /**
     * dragViewIcon and panelDragViewIcon are separate identifiers. The first belongs to the
     * draggable layout's array and the second to the bottom-sheet dialog's array, and the two
     * tint-color attributes are split the same way.
     */
    public static int dragViewIcon = 0x7f040459;
    public static int dragViewTintColor = 0x7f04045a;
    public static int hasShadowNinePatchDrawable = 0x7f040518;
    /**
     * These four identifiers are consecutive. They appear in IgnoreWindowInsetsFrameLayout in the
     * same order: bottom, left, right, top.
     */
    public static int ignoreWindowInsetsBottom = 0x7f040546;
    public static int ignoreWindowInsetsLeft = 0x7f040547;
    public static int ignoreWindowInsetsRight = 0x7f040548;
    public static int ignoreWindowInsetsTop = 0x7f040549;
    public static int maxPanelHeight = 0x7f04065c;
    public static int panelBackground = 0x7f0406e4;
    public static int panelBackgroundTintColor = 0x7f0406e5;
    public static int panelDragViewIcon = 0x7f0406e6;
    public static int panelDragViewTintColor = 0x7f0406e7;

    private R$attr() {
    }
}
