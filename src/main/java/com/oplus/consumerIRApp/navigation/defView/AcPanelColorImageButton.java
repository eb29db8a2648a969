/*
 * A variant of AcPanelImageButton whose setEnabled and performAction overrides have empty bodies,
 * so neither the parent's tinting nor its change of enabled state runs for it.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class AcPanelColorImageButton extends AcPanelImageButton {
    public AcPanelColorImageButton(Context context) {
        super(context);
    }

    public AcPanelColorImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void performAction() {
    }
}
