/*
 * A toggle image button that leaves its enable state and tint alone. Both overrides skip the
 * parent, so rootView is never disabled through setEnabled, taps still toggle and send keys, and
 * the icon never greys out.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class PanelColorChangeImageButton extends PanelChangeImageButton {

    public PanelColorChangeImageButton(Context context) {
        super(context);
    }

    public PanelColorChangeImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setEnabled(boolean enabled) {
        //不做任何实现，忽略启用状态
    }

    @Override
    public void performAction() {
        //不做任何实现，颜色不随启用状态变化
    }
}
