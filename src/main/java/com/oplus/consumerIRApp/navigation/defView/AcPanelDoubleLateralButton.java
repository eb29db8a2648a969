/*
 * Builds a temperature control with an up area, a down area and a name label from
 * ac_temp_double_latera_btn. The images, the name and the accessibility descriptions come from the
 * PanelVerticalButton XML attributes. Taps on the up and down areas ask the ACModelChangeListener
 * to raise or lower the temperature and announce the returned value to accessibility services.
 * setEnabled and performAction recolour both images and the label, using black_15 when disabled.
 * setTempEnableChange switches only the tap areas.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.Logger;

import listener.ACModelChangeListener;

import com.oplus.consumerIRApp.R;

public class AcPanelDoubleLateralButton extends PanelButton {
    public String btnName;
    public String upKey;
    public String downKey;
    public String upFuncName;
    public String downFuncName;
    public String upDescription;
    public String downDescription;
    public Drawable upImageDrawable;
    public Drawable downImageDrawable;
    public ImageView upImage;
    public ImageView downImage;
    public TextView nameText;
    public View upBg;
    public View downBg;
    public View rootView;
    /**
     * Stays null until setACDefViewListener is called; until then taps on either area do nothing,
     * not even an announcement.
     */
    public ACModelChangeListener listener;

    public AcPanelDoubleLateralButton(Context context) {
        super(context);
        init(context, null);
    }

    public AcPanelDoubleLateralButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    @Override
    public void performAction() {
        super.performAction();
        // Colours follow the state the view already holds, so this reapplies the look set by the
        // last setEnabled.
        boolean enabled = isEnabled();
        Logger.debug("AcPanelDoubleLateralButton", "refresh , enable = " + enabled);
        int textColor;
        int contentColor;
        if (enabled) {
            textColor = getContext().getColor(R.color.black_85);
            contentColor = getContext().getColor(R.color.svg_color);
        } else {
            textColor = contentColor = getContext().getColor(R.color.black_15);
        }
        // The drawables from the attributes are set again before tinting, so both images show them
        // even if something else replaced them.
        upImage.setImageDrawable(upImageDrawable);
        downImage.setImageDrawable(downImageDrawable);
        upImage.getDrawable().setTint(contentColor);
        downImage.getDrawable().setTint(contentColor);
        nameText.setTextColor(textColor);
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        // Attributes must be read first, because inflateView copies btnName, the drawables and the
        // descriptions into the children.
        readAttributes(context, attrs);
        inflateView(context);
    }

    public final void inflateView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ac_temp_double_latera_btn, this, true);
        upImage = findViewById(R.id.btn_up_image);
        downImage = findViewById(R.id.btn_down_image);
        nameText = findViewById(R.id.btn_name);
        upBg = findViewById(R.id.btn_up_bg);
        downBg = findViewById(R.id.btn_down_bg);
        rootView =  findViewById(R.id.vertical_btn_root);
        nameText.setText(btnName);
        upImage.setImageDrawable(upImageDrawable);
        downImage.setImageDrawable(downImageDrawable);

        upBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // true steps up; the number announced is the one the listener returns.
                    int temp = listener.adjustTemp(true);
                    announceTemp(v, temp);
                }
            }
        });
        downBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    int temp = listener.adjustTemp(false);
                    announceTemp(v, temp);
                }
            }
        });

        upBg.setContentDescription(upDescription);
        downBg.setContentDescription(downDescription);
    }

    public final void announceTemp(View v, int temp) {
        // Example: a returned 24 is spoken as the temp string, a space, then 24.
        v.announceForAccessibility(getContext().getString(R.string.temp) + " " + temp);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PanelVerticalButton);
        btnName = typedArray.getString(R.styleable.PanelVerticalButton_btnName);
        upImageDrawable = typedArray.getDrawable(R.styleable.PanelVerticalButton_upImageSrc);
        downImageDrawable = typedArray.getDrawable(R.styleable.PanelVerticalButton_downImageSrc);
        upKey = typedArray.getString(R.styleable.PanelVerticalButton_upFKey);
        downKey = typedArray.getString(R.styleable.PanelVerticalButton_downFKey);
        upFuncName = typedArray.getString(R.styleable.PanelVerticalButton_upFuncName);
        downFuncName = typedArray.getString(R.styleable.PanelVerticalButton_downFuncName);
        upDescription = typedArray.getString(R.styleable.PanelVerticalButton_upDescription);
        downDescription = typedArray.getString(R.styleable.PanelVerticalButton_downDescription);
        // Returns the TypedArray for reuse; it must not be read after this point.
        typedArray.recycle();
    }

    public void setACDefViewListener(ACModelChangeListener listener) {
        this.listener = listener;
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
            textColor = contentColor = getContext().getColor(R.color.black_15);
        }
        upImage.getDrawable().setTint(contentColor);
        downImage.getDrawable().setTint(contentColor);
        nameText.setTextColor(textColor);
        // Besides the tinting, the root and both tap areas get the same state, so disabled areas
        // stop taking clicks.
        rootView.setEnabled(enabled);
        upBg.setEnabled(enabled);
        downBg.setEnabled(enabled);
    }

    public void setTempEnableChange(boolean enabled) {
        // Switches only the tap areas; the colours and the view's own enabled state are left as
        // they were.
        upBg.setEnabled(enabled);
        downBg.setEnabled(enabled);
    }
}
