/*
 * Builds the power tile: a shadowed background and the ac_power layout with a single text,
 * coloured black_85 when it is inflated.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class ACPanelPowerView extends FrameLayout {
    public TextView powerText;

    public ACPanelPowerView(Context context) {
        super(context);
        init(context, null);
    }

    public ACPanelPowerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateView(context);
    }

    public final void inflateView(Context context) {
        this.setBackground(context.getDrawable(R.drawable.panel_shadow_bg));
        LayoutInflater.from(context).inflate(R.layout.ac_power, this, true);
        powerText = findViewById(R.id.power_text);

        int contentColor = getContext().getColor(R.color.black_85);
        powerText.setTextColor(contentColor);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Whatever the enabled value, the text is set to black_85, so toggling enabled changes the
        // view's state but not how the text looks.
        int contentColor = getContext().getColor(R.color.black_85);
        powerText.setTextColor(contentColor);
    }
}
