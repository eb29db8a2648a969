/*
 * Lists the fullscreen scan-view attribute IDs as one array, with index constants for reading each
 * value from a TypedArray.
 */
package com.support.scanview;

public final class R$styleable {

    private R$styleable() {}

    /**
     * The index constants below address this array by position, so its order must match them.
     */
    public static int[] COUIFullscreenScanView = { 0x7f04042e, 0x7f04056c, 0x7f040585, 0x7f04078b, 0x7f040792,
                                                  0x7f04089d, 0x7f0408bc };

    /**
     * Index 0 reads description's ID 0x7f04042e and index 6 reads torchTip's ID 0x7f0408bc,
     * matching R$attr.
     */
    public static int COUIFullscreenScanView_description = 0x00000000;

    public static int COUIFullscreenScanView_isAlbumIconVisible = 0x00000001;

    public static int COUIFullscreenScanView_isTorchIconVisible = 0x00000002;

    public static int COUIFullscreenScanView_showFinderView = 0x00000003;

    public static int COUIFullscreenScanView_showTorchTip = 0x00000004;

    public static int COUIFullscreenScanView_title = 0x00000005;

    public static int COUIFullscreenScanView_torchTip = 0x00000006;
}
