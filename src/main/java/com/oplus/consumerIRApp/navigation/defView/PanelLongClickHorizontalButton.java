/*
 * Adds long-press handling to the horizontal panel button: each constructor binds a listener that
 * reports a long click on contentLayout through onLongPress.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PanelLongClickHorizontalButton extends PanelHorizontalButton {
    public PanelLongClickHorizontalButton(Context context) {
        super(context);
        bindLongClick();
    }

    public PanelLongClickHorizontalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindLongClick();
    }

    public final void bindLongClick() {
        // This must run after super(), which sets contentLayout. Returning true consumes the
        // press, so releasing it does not also fire the normal click.
        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 长按事件，执行长按逻辑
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
