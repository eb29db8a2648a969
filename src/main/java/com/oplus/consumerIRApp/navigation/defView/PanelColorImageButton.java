/*
 * An image panel button that ignores setEnabled, so neither the enabled flag nor rootView changes
 * through it. performAction still tints the image based on that unchanged flag.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class PanelColorImageButton extends PanelImageButton {

    public PanelColorImageButton(Context context) {
        super(context);
    }

    public PanelColorImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        //不做任何实现，忽略启用状态
    }

    @Override
    public void performAction() {
        super.performAction();
    }
}
