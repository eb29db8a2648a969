/*
 * Builds the sweep tile from ac_sweep and makes the whole tile act as one clickable, focusable
 * accessibility target. Its children cannot take focus, and its accessibility node reports a click
 * action. setEnabled recolours the icon and the label to show the enabled state.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class ACPanelSweepView extends FrameLayout {
    public ImageView sweepIcon;
    public TextView sweepText;
    public boolean mSweeping = false;
    public ACPanelSweepView(Context context) {
        super(context);
        init(context, null);
    }

    public ACPanelSweepView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateView(context); // inflate view
        // Adds the click action to the node built for this view, so accessibility services list
        // the tile as something that can be activated.
        setAccessibilityDelegate(new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(AccessibilityNodeInfo.ACTION_CLICK);
            }
        });
        setClickable(true);
        setFocusable(true);
        // Blocks focus from reaching the icon and the text, so focus and accessibility land on
        // this container as a single item.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public final void inflateView(Context context) {
        this.setBackground(context.getDrawable(R.drawable.panel_shadow_bg));
        LayoutInflater.from(context).inflate(R.layout.ac_sweep, this, true);
        sweepIcon = findViewById(R.id.sweep_icon);
        sweepText = findViewById(R.id.sweep_text);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int textColor;
        int contentColor;
        if (enabled) {
            textColor = getContext().getColor(R.color.black_85);
            contentColor = getContext().getColor(R.color.svg_color);
        } else {
            // Disabled uses black_15 for both the icon tint and the text; enabled uses black_85
            // for the text and svg_color for the tint.
            textColor = contentColor = getContext().getColor(R.color.black_15);
        }
        sweepIcon.getDrawable().setTint(contentColor);
        sweepText.setTextColor(textColor);
    }
}
