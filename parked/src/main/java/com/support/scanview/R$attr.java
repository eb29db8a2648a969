/*
 * Holds the IDs of the seven scan-view attributes; the same values appear, in the same order, in
 * R$styleable.COUIFullscreenScanView.
 */
package com.support.scanview;

public final class R$attr {

    private R$attr() {}

    public static int description = 0x7f04042e;

    public static int isAlbumIconVisible = 0x7f04056c;

    public static int isTorchIconVisible = 0x7f040585;

    public static int showFinderView = 0x7f04078b;

    public static int showTorchTip = 0x7f040792;

    public static int title = 0x7f04089d;

    public static int torchTip = 0x7f0408bc;
}
