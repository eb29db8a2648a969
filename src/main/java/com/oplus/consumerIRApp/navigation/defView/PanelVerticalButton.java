/*
 * Builds a panel button with upper and lower tap targets and one name label, each target sending
 * its own key string to the inherited panelViewListener. The constructor reads XML attributes
 * first, then inflates panel_vertical_btn and copies the name, images and accessibility
 * descriptions into it. setEnabled tints both images and the label, and turns the root and both
 * targets on or off. performAction restores the XML images and tints them for the current state.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ir.util.Logger;

import com.oplus.consumerIRApp.R;

/**
 * 竖向按钮布局自定义View，支持上下两部分，分别可单独设置图片资源，
 * 并显示按钮名称。
 */
public class PanelVerticalButton extends PanelButton {

    /**
     * Tag for the Logger lines written on each click and on refresh.
     */
    private static final String TAG = "PanelVerticalButton";

    public TextView nameText;
    public ImageView upImage;
    public ImageView downImage;
    public View upBg;
    public View downBg;
    public String btnName;
    public Drawable upImageSrc;
    public Drawable downImageSrc;
    /**
     * The two keys are read from the fields when a tap happens, so setUpFKey and setDownFKey take
     * effect without rebinding the listeners.
     */
    public String upFKey;
    /**
     * These names are only stored and handed out through the getters.
     */
    public String upFuncName;
    public String downFuncName;
    public String downFKey;
    /**
     * These become the content descriptions of the two tap targets for accessibility services.
     */
    public String upDescription;
    public String downDescription;
    public View rootView;

    public PanelVerticalButton(Context context) {
        super(context);
        init(context, null);
    }

    public PanelVerticalButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化布局和属性
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // This must run before inflateViews, which copies these values into the new child views.
        readAttributes(context, attrs);
        inflateViews(context);
    }

    /**
     * 加载布局文件并初始化视图
     *
     * @param context 上下文
     */
    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.panel_vertical_btn, this, true);
        upImage = findViewById(R.id.btn_up_image);
        downImage = findViewById(R.id.btn_down_image);
        nameText = findViewById(R.id.btn_name);
        upBg = findViewById(R.id.btn_up_bg);
        downBg = findViewById(R.id.btn_down_bg);
        rootView = findViewById(R.id.vertical_btn_root);

        nameText.setText(btnName);
        upImage.setImageDrawable(upImageSrc);
        downImage.setImageDrawable(downImageSrc);

        // The background views, not the images, are the tap targets. Each click is logged with the
        // button name and then sent with its own half's key.
        upBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info(TAG,"click " + btnName + " up");
                if (panelViewListener != null) {
                    panelViewListener.onFuncKeyClick(upFKey);
                }
            }
        });

        downBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info(TAG,"click " + btnName + " down");
                if (panelViewListener != null) {
                    panelViewListener.onFuncKeyClick(downFKey);
                }
            }
        });

        upBg.setContentDescription(upDescription);
        downBg.setContentDescription(downDescription);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Has its own styleable, unlike the single-image buttons. Unset attributes read as null,
        // so the name, image or key can start out empty.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PanelVerticalButton);

        btnName = ta.getString(R.styleable.PanelVerticalButton_btnName);
        upImageSrc = ta.getDrawable(R.styleable.PanelVerticalButton_upImageSrc);
        downImageSrc = ta.getDrawable(R.styleable.PanelVerticalButton_downImageSrc);
        upFKey = ta.getString(R.styleable.PanelVerticalButton_upFKey);
        downFKey = ta.getString(R.styleable.PanelVerticalButton_downFKey);
        upFuncName = ta.getString(R.styleable.PanelVerticalButton_upFuncName);
        downFuncName = ta.getString(R.styleable.PanelVerticalButton_downFuncName);
        upDescription = ta.getString(R.styleable.PanelVerticalButton_upDescription);
        downDescription = ta.getString(R.styleable.PanelVerticalButton_downDescription);
        ta.recycle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Both images must hold drawables, or setTint throws. Enabled gives black_85 text with an
        // svg_color tint; disabled gives black_15 to all of them.
        super.setEnabled(enabled);
        int textColor;
        int imageTint;
        if (enabled) {
            textColor = getContext().getColor(R.color.black_85);
            imageTint = getContext().getColor(R.color.svg_color);
        } else {
            textColor = getContext().getColor(R.color.black_15);
            imageTint = getContext().getColor(R.color.black_15);
        }
        upImage.getDrawable().setTint(imageTint);
        downImage.getDrawable().setTint(imageTint);
        nameText.setTextColor(textColor);
        // The root and both targets are disabled too, because the click listeners sit on upBg and
        // downBg.
        rootView.setEnabled(enabled);
        upBg.setEnabled(enabled);
        downBg.setEnabled(enabled);
    }

    public void setBtnName(String name) {
        nameText.setText(name);
    }

    public void setUpImageDrawable(Drawable drawable) {
        upImage.setImageDrawable(drawable);
    }

    public void setDownImageDrawable(Drawable drawable) {
        downImage.setImageDrawable(drawable);
    }

    /**
     * Changes only the key sent by the next tap on the upper half; the image and label stay as
     * they are.
     */
    public void setUpFKey(String upFKey) {
        this.upFKey = upFKey;
    }

    public void setDownFKey(String downFKey) {
        this.downFKey = downFKey;
    }

    /**
     * Returns the XML value, or null when the attribute was not set.
     */
    public String getUpFuncName() {
        return upFuncName;
    }

    public String getDownFuncName() {
        return downFuncName;
    }

    @Override
    public void performAction() {
        // Logs the enabled state, then recolours using the same rules as setEnabled.
        super.performAction();
        boolean enabled = isEnabled();
        Logger.info(TAG,"refresh , enable = " + enabled);
        int textColor;
        int imageTint;
        if (enabled) {
            textColor = getContext().getColor(R.color.black_85);
            imageTint = getContext().getColor(R.color.svg_color);
        } else {
            textColor = getContext().getColor(R.color.black_15);
            imageTint = getContext().getColor(R.color.black_15);
        }
        // Puts back the drawables read from XML, which replaces any set through setUpImageDrawable
        // or setDownImageDrawable. A missing upImageSrc or downImageSrc leaves getDrawable null,
        // and the tint below then throws.
        upImage.setImageDrawable(upImageSrc);
        downImage.setImageDrawable(downImageSrc);
        upImage.getDrawable().setTint(imageTint);
        downImage.getDrawable().setTint(imageTint);
        nameText.setTextColor(textColor);
    }
}
