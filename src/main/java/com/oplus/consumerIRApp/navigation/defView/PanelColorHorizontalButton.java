/*
 * A horizontal panel button that ignores setEnabled. The enabled flag, the clickable content
 * layout and the colors from updateColors all stay as they were, so taps keep sending the key.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class PanelColorHorizontalButton extends PanelHorizontalButton {

    public PanelColorHorizontalButton(Context context) {
        super(context);
    }

    public PanelColorHorizontalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        //不做任何实现，忽略启用状态
    }
}
