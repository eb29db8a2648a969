/*
 * Forwards a temporary auto-brightness adjustment for the given DisplayManager to
 * DisplayManagerWrapper, keeping no state and returning nothing.
 */
package com.oplus.compat.hardware.display;

import android.hardware.display.DisplayManager;

import com.color.inner.hardware.display.DisplayManagerWrapper;

public class DisplayManagerNativeOplusCompat {
    public static void setTemporaryAutoBrightnessAdjustmentQCompat(DisplayManager displayManager, float adjustment) {
        DisplayManagerWrapper.setTemporaryAutoBrightnessAdjustment(displayManager, adjustment);
    }
}
