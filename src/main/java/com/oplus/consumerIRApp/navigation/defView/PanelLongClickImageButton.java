/*
 * Adds long-press handling to the image panel button by binding, after the base constructor, a
 * listener on the inherited rootView that calls onLongPress.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PanelLongClickImageButton extends PanelImageButton {

    public PanelLongClickImageButton(Context context) {
        super(context);
        bindLongClick();
    }

    public PanelLongClickImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindLongClick();
    }

    private void bindLongClick() {
        // rootView must already be set by the superclass constructor. Returning true marks the
        // long press as handled, so no click follows it.
        rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (panelViewListener != null) {
                    panelViewListener.onLongPress();
                }
                return true;
            }
        });
    }

    @Override
    public void performAction() {
        super.performAction();
    }
}
