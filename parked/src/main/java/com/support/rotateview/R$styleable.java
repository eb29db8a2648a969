/*
 * Lists the rotate-view attribute IDs as one array, with index constants for reading each value
 * from a TypedArray.
 */
package com.support.rotateview;

public final class R$styleable {

    private R$styleable() {}

    /**
     * Array order fixes the index constants: index 0 holds supportCollapsed's ID 0x7f0407f0 and
     * index 4 holds supportRotateType's 0x7f040800, matching R$attr, so reordering the array
     * without the indexes breaks every TypedArray read.
     */
    public static int[] COUIRotateView = { 0x7f0407f0, 0x7f0407f1, 0x7f0407f6, 0x7f0407f7, 0x7f040800 };

    public static int COUIRotateView_supportCollapsed = 0x00000000;

    public static int COUIRotateView_supportCollapsedAnimate = 0x00000001;

    public static int COUIRotateView_supportExpanded = 0x00000002;

    public static int COUIRotateView_supportExpandedAnimate = 0x00000003;

    public static int COUIRotateView_supportRotateType = 0x00000004;
}
