/*
 * Holds the IDs of the five rotate-view attributes; the same five values appear, in the same
 * order, in R$styleable.COUIRotateView.
 */
package com.support.rotateview;

public final class R$attr {

    private R$attr() {}

    public static int supportCollapsed = 0x7f0407f0;

    public static int supportCollapsedAnimate = 0x7f0407f1;

    public static int supportExpanded = 0x7f0407f6;

    public static int supportExpandedAnimate = 0x7f0407f7;

    public static int supportRotateType = 0x7f040800;
}
