// Stands in for the phone maker's system wrapper of DisplayManager: forwards to the platform call.
package com.color.inner.hardware.display;

import android.hardware.display.DisplayManager;

public final class DisplayManagerWrapper {
    private DisplayManagerWrapper() {
    }

    public static void setTemporaryAutoBrightnessAdjustment(DisplayManager displayManager, float adjustment) {
        displayManager.setTemporaryAutoBrightnessAdjustment(adjustment);
    }
}
