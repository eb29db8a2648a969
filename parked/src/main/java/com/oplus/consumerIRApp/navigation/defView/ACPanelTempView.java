/*
 * Builds the air-conditioner temperature row from the ac_temp layout: an icon, a label, the
 * current temperature text and decrease and increase buttons. Each button click asks the attached
 * ACModelChangeListener to step the temperature down or up and writes the returned value into the
 * temperature text. The listener must be set through setACDefViewListener before clicks have any
 * effect. setEnabled greys out the whole row, while setTempEnableChange switches only the two
 * buttons.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import listener.ACModelChangeListener;

import com.oplus.consumerIRApp.R;

public class ACPanelTempView extends FrameLayout {
    public ImageView tempIcon;
    public TextView tempText;
    public TextView acTempText;
    public ImageButton decreaseButton;
    public ImageButton increaseButton;
    /**
     * Set through setACDefViewListener; while it is null, both buttons ignore clicks and the shown
     * temperature stays as it is.
     */
    public ACModelChangeListener listener;

    public ACPanelTempView(Context context) {
        super(context);
        init(context, null);
    }

    public ACPanelTempView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        inflateView(context);
    }

    public final void inflateView(Context context) {
        // Passing true attaches the layout's children to this frame, which is why the findViewById
        // calls below can resolve them.
        LayoutInflater.from(context).inflate(R.layout.ac_temp, this, true);
        tempIcon = findViewById(R.id.temp_icon);
        tempText = findViewById(R.id.temp_text);
        acTempText = findViewById(R.id.ac_temp);
        decreaseButton = findViewById(R.id.image_de);
        increaseButton = findViewById(R.id.image_in);

        decreaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // false means a step down; the display shows whatever number the listener
                    // returns, not one computed here.
                    int temp = listener.adjustTemp(false);
                    setACTemp(temp);
                }
            }
        });

        increaseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int temp = listener.adjustTemp(true);
                    setACTemp(temp);
                }
            }
        });
    }

    public void setACDefViewListener(ACModelChangeListener listener) {
        this.listener = listener;
    }

    public void setACTemp(int temp) {
        // Concatenating with an empty string renders the int in decimal, so 26 becomes "26".
        acTempText.setText(temp + "");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int contentColor;
        if (enabled) {
            contentColor = getContext().getColor(R.color.black_85);
        } else {
            contentColor = getContext().getColor(R.color.black_15);
        }
        // Tints the icon's current drawable in place: black_85 when enabled, black_15 when
        // disabled.
        tempIcon.getDrawable().setTint(contentColor);
        tempText.setTextColor(contentColor);
        acTempText.setTextColor(contentColor);
        decreaseButton.setEnabled(enabled);
        increaseButton.setEnabled(enabled);
    }

    /**
     * Leaves the row's own enabled state and its colours untouched and only turns the two buttons
     * on or off.
     */
    public void setTempEnableChange(boolean enabled) {
        decreaseButton.setEnabled(enabled);
        increaseButton.setEnabled(enabled);
    }
}
