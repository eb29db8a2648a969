/*
 * A single image panel button that toggles between on and off, swapping its icon, background and
 * content description on each tap and sending that state's function key to the panel listener. The
 * constructors read the on and off drawables, keys and function names from XML before inflating
 * the image button layout, which shows the on drawables at first. Tint follows the enabled flag:
 * performAction and setEnabled both recolor the drawable currently shown. updateState applies a
 * state from outside and then calls performAction so the newly set drawable is tinted.
 */
package com.oplus.consumerIRApp.navigation.defView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.oplus.consumerIRApp.R;

public class PanelChangeImageButton extends PanelButton {
    public ImageView btnImage;

    public Drawable onImage;
    public Drawable offImage;

    public Drawable bgOnImage;
    public Drawable bgOffImage;

    public View rootView;

    /**
     * False until the first tap or updateState; a tap reads it to choose which drawables to show
     * and which key to send.
     */
    public boolean on = false;

    public String onFKey;
    public String offFKey;

    public String onFuncName;
    public String offFuncName;

    public PanelChangeImageButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public PanelChangeImageButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    /**
     * 执行初始化操作
     *
     * @param context 全局上下文
     * @param attrs   属性 attrs
     */
    private void initialize(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        parseAttributes(context, attrs);
        inflateView(context);
    }

    /**
     * 加载 ImageButton 布局文件
     *
     * @param context 全局上下文
     */
    private void inflateView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.panel_image_btn, this, true);
        btnImage = findViewById(R.id.btn_img);
        rootView = findViewById(R.id.image_btn_root);
        btnImage.setImageDrawable(onImage);
        rootView.setBackground(bgOnImage);
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored entirely, including the image swap and the
                // flag change.
                if (panelViewListener != null) {
                    // Example: if on is true, the tap sets it false, shows offImage and
                    // bgOffImage, sets offFuncName as the description and sends offFKey; the next
                    // tap reverses all of these steps.
                    if (on) {
                        on = false;
                        btnImage.setImageDrawable(offImage);
                        rootView.setBackground(bgOffImage);
                        rootView.setContentDescription(offFuncName);
                        panelViewListener.onFKeyClick(offFKey);
                    } else {
                        on = true;
                        btnImage.setImageDrawable(onImage);
                        rootView.setBackground(bgOnImage);
                        rootView.setContentDescription(onFuncName);
                        panelViewListener.onFKeyClick(onFKey);
                    }
                }
            }
        });
    }

    /**
     * 解析元素属性
     *
     * @param context 全局上下文
     * @param attrs   attrs 属性集
     */
    private void parseAttributes(Context context, AttributeSet attrs) {
        // All fields come from the PanelChangeImageButton styleable; an attribute left out of the
        // XML reads as null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PanelChangeImageButton);
        //获取属性值
        onImage = typedArray.getDrawable(R.styleable.PanelChangeImageButton_btnOnImageSrc);
        offImage = typedArray.getDrawable(R.styleable.PanelChangeImageButton_btnOffImageSrc);

        bgOnImage = typedArray.getDrawable(R.styleable.PanelChangeImageButton_btnBgOnImageSrc);
        bgOffImage = typedArray.getDrawable(R.styleable.PanelChangeImageButton_btnBgOffImageSrc);

        onFKey = typedArray.getString(R.styleable.PanelChangeImageButton_onFKey);
        offFKey = typedArray.getString(R.styleable.PanelChangeImageButton_offFKey);

        onFuncName = typedArray.getString(R.styleable.PanelChangeImageButton_onFuncName);
        offFuncName = typedArray.getString(R.styleable.PanelChangeImageButton_offFuncName);
        typedArray.recycle();
    }

    @Override
    public void performAction() {
        super.performAction();
        if (!isEnabled()) {
            // Tints the drawable that is showing now, so it has to run after any image swap, as
            // updateState does; black_15 is used when disabled and svg_color when enabled.
            btnImage.getDrawable().setTint(getContext().getColor(R.color.black_15));
        } else {
            btnImage.getDrawable().setTint(getContext().getColor(R.color.svg_color));
        }
    }

    public String getOffFuncName() {
        return offFuncName;
    }

    public String getOnFuncName() {
        return onFuncName;
    }

    /**
     * Applies a state chosen elsewhere without calling the listener: the flag, drawables and
     * description are set together, then performAction tints the new image.
     */
    public void updateState(boolean state, String stateName) {
        rootView.setContentDescription(stateName);
        on = state;
        if (on) {
            btnImage.setImageDrawable(onImage);
            rootView.setBackground(bgOnImage);
        } else {
            btnImage.setImageDrawable(offImage);
            rootView.setBackground(bgOffImage);
        }
        performAction();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            btnImage.getDrawable().setTint(getContext().getColor(R.color.black_15));
        } else {
            btnImage.getDrawable().setTint(getContext().getColor(R.color.svg_color));
        }
        // The click listener is on rootView, and disabling this parent does not disable its child,
        // so rootView is disabled as well to stop its clicks.
        rootView.setEnabled(enabled);
    }

    public void setOnFKey(String onFKey) {
        this.onFKey = onFKey;
    }

    public void setOffFKey(String offFKey) {
        this.offFKey = offFKey;
    }
}
